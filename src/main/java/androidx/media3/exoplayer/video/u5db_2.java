/*
 * Supplier that hands every get call to a static ReflectiveDefaultVideoFrameProcessorFactory
 * method and returns its result.
 */
package androidx.media3.exoplayer.video;

import functions.ObjectSupplier;

public final class u5db_2 implements ObjectSupplier {
    @Override // functions.ObjectSupplier
    public final Object get() {
        return PlaybackVideoGraphWrapper.ReflectiveDefaultVideoFrameProcessorFactory.א();
    }
}
