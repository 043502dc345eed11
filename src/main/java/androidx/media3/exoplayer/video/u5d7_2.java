/*
 * Executor whose execute passes each runnable unchanged to a static PlaybackVideoGraphWrapper
 * method.
 */
package androidx.media3.exoplayer.video;

import java.util.concurrent.Executor;

public final class u5d7_2 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        PlaybackVideoGraphWrapper.א(runnable);
    }
}
