/*
 * Stateless Consumer that hands each EventDispatcher it receives to
 * DefaultDrmSession.notifyDispatcher.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.Consumer;

public final class DrmSessionEventConsumer implements Consumer {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        DefaultDrmSession.notifyDispatcher((DrmSessionEventListener.EventDispatcher) obj);
    }
}
