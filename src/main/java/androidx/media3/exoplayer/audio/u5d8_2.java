/*
 * A Runnable that passes a receiver and one boolean to a static call chosen by kind: kind 0 goes
 * to the audio EventDispatcher, and every other kind goes to ActivityHandler.س.
 */
package androidx.media3.exoplayer.audio;

import com.adjust.sdk.ActivityHandler;

public final class u5d8_2 implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object receiver;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.א((AudioRendererEventListener.EventDispatcher) this.receiver, this.flag);
                break;
            default:
                ActivityHandler.س((ActivityHandler) this.receiver, this.flag);
                break;
        }
    }

    /**
     * The constructor takes kind first, then the receiver, then the flag.
     */
    public u5d8_2(int i, Object obj, boolean z) {
        this.kind = i;
        this.receiver = obj;
        this.flag = z;
    }
}
