/*
 * Executor whose execute passes each runnable to a static DefaultVideoSink method.
 */
package androidx.media3.exoplayer.video;

import java.util.concurrent.Executor;

public final class u5d0_2 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        DefaultVideoSink.א(runnable);
    }
}
