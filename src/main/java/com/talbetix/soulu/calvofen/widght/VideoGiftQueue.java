package com.talbetix.soulu.calvofen.widght;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.talbetix.soulu.common.data.custommsg.GiftInfo;

import decoder.StringDecoder;

import ia.u5db_2;
import ia.u5df_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import model.GiftMessage;

import playback.PlayError;

import player.PlayerCallback;
import player.SvgaCallback;

import queue.QueueComparator;
import queue.QueueProcessor;

import ta.u5d5_2;
import ta.u62d_2;
import ta.u63e_2;

import u5d0.u5d3_2;

import x9.u5e0_2;

public final class VideoGiftQueue implements android.os.Handler.Callback {
    public final LifecycleOwner lifecycleOwner;
    public final u5db_2<GiftMessage, u5e0_2> onShow;
    public final u5df_2<GiftMessage, u5db_2<? super Long, u5e0_2>, u5e0_2> onDispatch;
    public final u5db_2<GiftMessage, u5e0_2> onSkip;
    public final u5db_2<GiftMessage, u5e0_2> onFinish;
    public final ArrayBlockingQueue<GiftMessage> currentQueue;
    public final PriorityBlockingQueue<GiftMessage> priorityQueue;
    public GiftMessage currentGift;
    public u63e_2 job;
    public final HandlerThread handlerThread;

    public final Handler handler;
    public final HashSet<String> seenUrls;
    public final PlayerCallback playerListener;
    public final SvgaCallback svgaListener;

    @Override
    public boolean handleMessage(Message message) {
        u5d3_2.ח(message, StringDecoder.decode("", ""));

        final Object obj = message.obj;
        u5d3_2.ו(obj, StringDecoder.decode("", ""));

        final GiftMessage giftMessage = (GiftMessage) obj;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        // 1: the current gift finished playing, 2: a new gift was enqueued
        switch (message.what) {
            case 1:
                onFinish.invoke(giftMessage);
                currentQueue.remove(giftMessage);
                break;
            case 2:
                GiftInfo giftInfo = giftMessage.giftInfo;
                CharSequence videoUrl = giftInfo != null ? giftInfo.getVideoUrl() : null;
                CharSequence svgaUrl = giftInfo != null ? giftInfo.getSvgaUrl() : null;
                if ((videoUrl == null || videoUrl.length() == 0) && (svgaUrl == null || svgaUrl.length() == 0) && giftMessage.url != null && giftMessage.url.length() > 0) {
                    if (seenUrls.add(giftMessage.url)) {
                        enqueueLimited(giftMessage);
                    }
                    break;
                }
                enqueueLimited(giftMessage);
                break;
        }
        return true;
    }

    public final void enqueue(GiftMessage gift) {
        StringDecoder.decode("", "");
        handler.sendMessage(handler.obtainMessage(2, GiftMessage.copy(gift, null, null, null, null, null, null, 0, null, 0, 0, 0L, 0, 0L, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, -1, 4095)));
        if (job == null) {
            job = u5d5_2.ג(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), u62d_2.ג, 0, new QueueProcessor(this, null), 2, null);
        }

    }

    // Deferred gifts sink to the back; when a group already holds maxCount gifts, its oldest one is dropped.
    public final void enqueueLimited(GiftMessage gift) {
        StringDecoder.decode("", "");
        if (gift.isDeferred()) {
            gift.priority = -1000;
        }
        if (gift.maxCount > 0) {
            int count = 0;
            for (GiftMessage g : priorityQueue) {
                if (u5d3_2.ב(g.groupKey(), gift.groupKey()) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            if (count >= gift.maxCount) {
                PriorityBlockingQueue<GiftMessage> queued = priorityQueue;
                Collection<GiftMessage> sameGroup = new ArrayList<>();
                Iterator<GiftMessage> it = queued.iterator();
                while (it.hasNext()) {
                    GiftMessage element = it.next();
                    if (u5d3_2.ב(element.groupKey(), gift.groupKey())) {
                        sameGroup.add(element);
                    }
                }
                Iterator<GiftMessage> candidates = sameGroup.iterator();
                GiftMessage oldest = (candidates.hasNext() ? candidates.next() : null);
                if (oldest != null && candidates.hasNext()) {
                    long oldestTimestamp = oldest.timestamp;
                    do {
                        GiftMessage candidate;
                        if (oldestTimestamp > ((candidate = candidates.next()).timestamp)) {
                            oldest = candidate;
                            oldestTimestamp = candidate.timestamp;
                        }
                    } while (candidates.hasNext());
                }
                priorityQueue.remove(oldest);
            }
        }
        priorityQueue.put(gift);
    }

    public final void removeByUserId(Integer uid) {
        if (uid == null) {
            priorityQueue.clear();
        } else {
            Iterator<GiftMessage> iterator = priorityQueue.iterator();
            u5d3_2.ז(iterator, StringDecoder.decode("", ""));
            while (iterator.hasNext()) {
                if (u5d3_2.ב(((GiftMessage) iterator.next()).userId, uid)) {
                    ((java.util.Iterator) iterator).remove();
                }
            }
        }
    }

    public VideoGiftQueue(LifecycleOwner lifecycleOwner, u5db_2 onShow, u5df_2 onDispatch, u5db_2 onSkip, u5db_2 onFinish) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        this.lifecycleOwner = lifecycleOwner;
        this.onShow = onShow;
        this.onDispatch = onDispatch;
        this.onSkip = onSkip;
        this.onFinish = onFinish;
        this.currentQueue = new ArrayBlockingQueue<>(1);

        this.priorityQueue = new PriorityBlockingQueue<>(12, new QueueComparator(VideoGiftQueue$2.INSTANCE, 0));
        HandlerThread RtphandlerThread = new HandlerThread(StringDecoder.decode("", ""));
        RtphandlerThread.start();
        handlerThread = RtphandlerThread;
        lifecycleOwner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
                u5d3_2.ח(owner, StringDecoder.decode("", ""));
                u5d3_2.ח(event, StringDecoder.decode("", ""));
                switch (event) {
                    case ON_DESTROY:
                        VideoGiftQueue.this.handlerThread.quitSafely();
                        u63e_2 job = VideoGiftQueue.this.job;
                        if (job != null) {
                            u63e_2.u5d0_2.א(job, null, 1, null);
                        }
                        PriorityBlockingQueue priorityQueue = VideoGiftQueue.this.priorityQueue;
                        priorityQueue.put(new GiftMessage(null, null, null, null, null, null, 0, null, 0, 0, 0L, 0, 0L, 0L, 0,
                                null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                                0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, -1, 4095));
                        currentQueue.clear();
                        break;
                    default:
                        break;
                }
            }
        });
        playerListener = new PlayerCallback() {
            @Override
            public void onStart() {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
            }

            @Override
            public void onComplete() {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                handler.sendMessage(handler.obtainMessage(1, currentGift));
            }

            @Override
            public void onError(int i, int i2, PlayError playError) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                playError.toString();
                handler.sendMessage(handler.obtainMessage(1, currentGift));
            }
        };
        svgaListener = new SvgaCallback() {
            @Override
            public void onResult(boolean success, String url, int code, int extra, String message) {
                u5d3_2.ח(url, StringDecoder.decode("", ""));
                u5d3_2.ח(message, StringDecoder.decode("", ""));
                if (success) {
                    return;
                }
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                handler.sendMessage(handler.obtainMessage(1, currentGift));
            }
        };

        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper, this);
        this.seenUrls = new HashSet<>();
    }
}
