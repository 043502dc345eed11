/*
 * Runnable that holds a target, a payload, an extra reference and a kind selector. Kind 0 forwards
 * to an EventDispatcher method and kind 1 to an ActivityHandler method. Any other kind saves an
 * image described by a method-channel call and then reports back through that call's result.
 */
package androidx.media3.exoplayer.video;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

import gallery.AlbumImageSaver;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class u5e1_2 implements Runnable {
    // Selects which of the bundled callbacks this runnable forwards to.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public u5e1_2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.ח((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.payload, (DecoderReuseEvaluation) this.extra);
                return;
            case 1:
                ActivityHandler.؋((ActivityHandler) this.target, (AdjustPlayStorePurchase) this.payload, (OnPurchaseVerificationFinishedListener) this.extra);
                return;
            default:
                AlbumImageSaver albumImageSaver = (AlbumImageSaver) this.target;
                MethodCall methodCall = (MethodCall) this.payload;
                MethodChannel.Result result = (MethodChannel.Result) this.extra;
                try {
                    // The bytes, album and name arguments are cast here, so an argument of the
                    // wrong type throws ClassCastException, which the catch below handles like a
                    // failed save.
                    albumImageSaver.saveImage((byte[]) methodCall.argument("bytes"), (String) methodCall.argument("album"), (String) methodCall.argument("name"));
                    // The runnable wrapping the result is posted to the main looper only after
                    // saveImage returns without throwing, so it runs on the main thread whatever
                    // thread ran this code.
                    new Handler(Looper.getMainLooper()).post(new androidx.room.u5d0_2(result, 4));
                    return;
                } catch (Exception e) {
                    // On any exception, the error and the same result go to handleError instead,
                    // and nothing is posted.
                    AlbumImageSaver.handleError(e, result);
                    return;
                }
        }
    }
}
