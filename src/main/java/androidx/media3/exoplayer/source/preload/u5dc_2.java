/*
 * Runnable that stores a target object and a boolean. When run, it passes both to one of two
 * static methods: kind 0 calls PreCacheHelper, and any other value calls ActivityHandler.
 */
package androidx.media3.exoplayer.source.preload;

import com.adjust.sdk.ActivityHandler;

public final class u5dc_2 implements Runnable {
    // Selects which of the bundled callbacks this runnable forwards to.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public u5dc_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PreCacheHelper.ג((PreCacheHelper) this.target, this.flag);
                return;
            default:
                ActivityHandler.ح((ActivityHandler) this.target, this.flag);
                return;
        }
    }
}
