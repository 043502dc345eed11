/*
 * Runs the small gift effect queue's worker loop as a coroutine body. Each pass takes the next
 * event from the shared priority pendingQueue and drops it unless it is an image gift or has a
 * non-empty image URL. Kept events go into the bounded currentQueue and are then routed:
 * full-screen drops go to onShowDropEffect, approved fly-to-seat gifts get an immediate handler
 * message, and other image gifts go through onShowImage before an immediate or delayed message.
 * create stores the scope on a new instance, and invoke runs invokeSuspend on it.
 */
package app.gift.drop;

import android.os.Handler;

import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import com.talbetix.soulu.common.data.custommsg.GiftInfo;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import app.ui.click.CallbackDispatcher;
import app.ui.click.ImageCallbackDispatcher;
import app.ui.click.ViewBindingFactory;
import app.user.handlers.DropEffectCallback;
import callbacks.CapturedCallback;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@DebugMetadata(c = "com.talbetix.soulu.calvofen.widght.SmallGiftEffectQueue$startJobIfNot$1", f = "SmallGiftEffectQueue.kt", l = {}, m = "invokeSuspend")
public final class SmallGiftStartJobSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The owner whose queues, handler and callbacks the loop uses. It is passed unchanged to every
    // instance create builds.
    public final SmallGiftEffectQueue smallGiftEffectQueue;
    // Set only by create. invokeSuspend reads it as the CoroutineScope whose isActive state ends
    // the loop.
    public Object scope;

    public SmallGiftStartJobSuspendLambda(SmallGiftEffectQueue smallGiftEffectQueue, Continuation<? super SmallGiftStartJobSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.smallGiftEffectQueue = smallGiftEffectQueue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the given scope.
        TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        SmallGiftStartJobSuspendLambda smallGiftStartJobSuspendLambda = new SmallGiftStartJobSuspendLambda(this.smallGiftEffectQueue, (Continuation) continuation);
        smallGiftStartJobSuspendLambda.scope = obj;
        TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        return (Continuation<Unit>) (Continuation) smallGiftStartJobSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        TraceLog.beginTrace("invoke", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        // invokeSuspend has no suspension points, so this call runs the loop to completion on the
        // calling thread and returns Unit.
        Object objInvokeSuspend = ((SmallGiftStartJobSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        TraceLog.endTrace("invoke", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
        return objInvokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure carried by the resume value is rethrown before the loop starts.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            SmallGiftEffectQueue smallGiftEffectQueue = this.smallGiftEffectQueue;
            // isActive is checked only between passes. A pass blocked in take or put does not see
            // cancellation until that call returns.
            while (CoroutineScopeKt.isActive(coroutineScope)) {
                TraceLog.beginTrace("access$getPendingQueue$p", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                PriorityBlockingQueue priorityBlockingQueue = smallGiftEffectQueue.pendingQueue;
                TraceLog.endTrace("access$getPendingQueue$p", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                // take blocks until an event is pending, then yields the head of the queue's
                // priority order.
                CalvoFenEvent calvoFenEvent = (CalvoFenEvent) priorityBlockingQueue.take();
                boolean imageGift = calvoFenEvent.isImageGift();
                GiftInfo giftInfo = calvoFenEvent.getGiftInfo();
                String imgUrl = giftInfo != null ? giftInfo.getImgUrl() : null;
                // Gifts with nothing to show are dropped.
                if (imageGift || (imgUrl != null && imgUrl.length() != 0)) {
                    TraceLog.beginTrace("access$getCurrentQueue$p", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                    ArrayBlockingQueue arrayBlockingQueue = smallGiftEffectQueue.currentQueue;
                    TraceLog.endTrace("access$getCurrentQueue$p", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                    // put blocks while currentQueue is full. A gift that is not an image gift but
                    // has a URL stops here, with no callback or message posted for it.
                    arrayBlockingQueue.put(calvoFenEvent);
                    // The full-screen branch needs an image gift with fullScreenDrop exactly 1 and
                    // isLantaRenScene returning true. Otherwise the event falls through to the
                    // image routing below.
                    if (calvoFenEvent.getFullScreenDrop() == 1 && imageGift) {
                        TraceLog.beginTrace("isLantaRenScene", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                        ViewBindingFactory viewBindingFactory = smallGiftEffectQueue.isLantaRenScene;
                        TraceLog.endTrace("isLantaRenScene", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                        if (((Boolean) viewBindingFactory.invoke()).booleanValue()) {
                            TraceLog.beginTrace("getOnShowDropEffect", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                            DropEffectCallback dropEffectCallback = smallGiftEffectQueue.onShowDropEffect;
                            TraceLog.endTrace("getOnShowDropEffect", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                            // The drop effect callback receives the event and a CapturedCallback
                            // built from this queue and the event. continue skips every handler
                            // message for this event.
                            dropEffectCallback.invoke(calvoFenEvent, new CapturedCallback(2, smallGiftEffectQueue, calvoFenEvent));
                            continue;
                        }
                    }
                    if (imageGift) {
                        if (calvoFenEvent.isFlyToSeatImageGift()) {
                            TraceLog.beginTrace("getShouldTriggerFlyToSeatEnd", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                            CallbackDispatcher callbackDispatcher = smallGiftEffectQueue.shouldTriggerFlyToSeatEnd;
                            TraceLog.endTrace("getShouldTriggerFlyToSeatEnd", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                            // When shouldTriggerFlyToSeatEnd returns true, message what 1 is sent
                            // at once and onShowImage is skipped. When it returns false, the event
                            // is handled like any other image gift.
                            if (((Boolean) callbackDispatcher.invoke(calvoFenEvent)).booleanValue()) {
                                Handler handler = smallGiftEffectQueue.getHandler();
                                handler.sendMessage(handler.obtainMessage(1, calvoFenEvent));
                                continue;
                            }
                        }
                        TraceLog.beginTrace("getOnShowImage", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                        ImageCallbackDispatcher imageCallbackDispatcher = smallGiftEffectQueue.onShowImage;
                        TraceLog.endTrace("getOnShowImage", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue");
                        // If onShowImage returns true, message what 1 is delayed by 2000 ms. If it
                        // returns false, the message is sent at once.
                        if (((Boolean) imageCallbackDispatcher.invoke(calvoFenEvent)).booleanValue()) {
                            Handler delayedHandler = smallGiftEffectQueue.getHandler();
                            delayedHandler.sendMessageDelayed(delayedHandler.obtainMessage(1, calvoFenEvent), 2000L);
                        } else {
                            Handler immediateHandler = smallGiftEffectQueue.getHandler();
                            immediateHandler.sendMessage(immediateHandler.obtainMessage(1, calvoFenEvent));
                        }
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue$startJobIfNot$1");
            return unit;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from the blocking queues) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
