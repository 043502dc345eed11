/*
 * Runnable that dispatches on a tag given as the last constructor argument and reads target, arg1
 * and arg2 as different types for each tag. Tag 0 handles a Play Store purchase with its listener,
 * 1 a native login handler call with a request and bundle, 2 an album save driven by a Flutter
 * method call, and any other value plays an SVGA gift animation. Callers must pass objects
 * matching the tag, because mismatched ones fail with ClassCastException in run.
 */
package com.adjust.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.gift.animation.PlayDurationCallback;
import app.gift.event.CalvoFenEvent;
import app.trace.TraceLog;

import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.talbetix.soulu.common.data.custommsg.GiftInfo;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function1;

import album.AlbumImageSaver;

public final class u5e5_2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public u5e5_2(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ActivityHandler handler = (ActivityHandler) target;
                AdjustPlayStorePurchase purchase = (AdjustPlayStorePurchase) arg1;
                OnPurchaseVerificationFinishedListener listener = (OnPurchaseVerificationFinishedListener) arg2;
                ActivityHandler.ױ(handler, purchase, listener);
                return;
            }
            case 1: {
                NativeAppLoginMethodHandler loginHandler = (NativeAppLoginMethodHandler) target;
                LoginClient.Request request = (LoginClient.Request) arg1;
                Bundle bundle = (Bundle) arg2;
                NativeAppLoginMethodHandler.א(loginHandler, request, bundle);
                return;
            }
            case 2: {
                AlbumImageSaver saver = (AlbumImageSaver) target;
                MethodCall call = (MethodCall) arg1;
                MethodChannel.Result result = (MethodChannel.Result) arg2;
                // Any exception from reading the arguments or saving is passed, with the result,
                // to handleError instead of escaping the runnable.
                try {
                    String path = (String) call.argument("path");
                    String album = (String) call.argument("album");
                    // This is a case-sensitive substring test on the method name, e.g.
                    // saveImageToAlbum gives true and saveVideo gives false.
                    boolean isImage = call.method.contains("Image");
                    saver.saveToAlbum(path, album, isImage);
                    // The save runs on the current thread, and the reply is then posted to the
                    // main looper, since Flutter expects method channel results on the platform
                    // thread.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new androidx.media3.exoplayer.source.preload.u5da_2(result, 6));
                } catch (Exception e) {
                    AlbumImageSaver.handleError(e, result);
                }
                return;
            }
            default: {
                GiftPlayerFragment fragment = (GiftPlayerFragment) target;
                CalvoFenEvent event = (CalvoFenEvent) arg1;
                Function1 callback = (Function1) arg2;
                TraceLog.beginTrace("videoGiftQueue_delegate$lambda$24$lambda$16$lambda$15", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment");
                fragment.getBinding().svgaView.setOnLoadedPlay(true);
                SvgaView svgaView = fragment.getBinding().svgaView;
                // Missing gift info yields a null URL, which loadAndPlay receives as is rather
                // than this code throwing.
                GiftInfo giftInfo = event.getGiftInfo();
                SvgaView.loadAndPlay(0, 12, svgaView, giftInfo != null ? giftInfo.getSvgaUrl() : null, null, new PlayDurationCallback(callback, 1));
                TraceLog.endTrace("videoGiftQueue_delegate$lambda$24$lambda$16$lambda$15", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment");
                return;
            }
        }
    }
}
