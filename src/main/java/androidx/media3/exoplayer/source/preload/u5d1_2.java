/*
 * Runnable that holds three untyped references and a kind selector. When it runs, it casts the
 * references to the types of one of two static methods and passes them on. This lets a call and
 * its arguments be posted to a handler or executor and run later.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class u5d1_2 implements Runnable {
    // Selects which of the bundled callbacks this runnable forwards to.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public u5d1_2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched explicitly, so every other kind, negative included, takes the
        // ActivityHandler branch and casts its fields to that method's types.
        switch (this.kind) {
            case 0:
                BasePreloadManager.ג((BasePreloadManager) this.target, (PreloadException) this.payload, (MediaSource) this.extra);
                return;
            default:
                ActivityHandler.ج((ActivityHandler) this.target, (AdjustEvent) this.payload, (OnPurchaseVerificationFinishedListener) this.extra);
                return;
        }
    }
}
