/*
 * Adapts a stored exception to the Consumer interface: for each event dispatcher it is given,
 * DefaultDrmSession reports that same error to it.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.Consumer;

public final class DrmSessionErrorConsumer implements Consumer {
    public final Throwable error;

    public DrmSessionErrorConsumer(Exception exception) {
        this.error = exception;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        DefaultDrmSession.notifyDispatcherOfError(this.error, (DrmSessionEventListener.EventDispatcher) obj);
    }
}
