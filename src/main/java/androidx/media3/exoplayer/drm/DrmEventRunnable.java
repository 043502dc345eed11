/*
 * Runs one of two deferred actions chosen by the action code. Code 0 hands an exception to a DRM
 * event dispatcher for one listener. Any other code wraps a gauge metric in a PerfMetric builder
 * and logs it with a process state through a ListUpdater.
 */
package androidx.media3.exoplayer.drm;

import java.io.Serializable;

import transport.ListUpdater;

public final class DrmEventRunnable implements Runnable {
    public final int action;
    public final Object listener;
    public final Serializable payload;
    public final Object target;

    /**
     * The payload comes second and must be Serializable. For code 0 it is the Exception; for other
     * codes it is a ProcessState.
     */
    public DrmEventRunnable(int i, Serializable serializable, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.listener = obj2;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DrmSessionEventListener.EventDispatcher.deliverError((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.listener, (Exception) this.payload);
                return;
            default:
                ListUpdater listUpdater = (ListUpdater) this.target;
                metrics.GaugeMetric gaugeMetric = (metrics.GaugeMetric) this.listener;
                metrics.ProcessState processState = (metrics.ProcessState) this.payload;
                metrics.PerfMetric.Builder builder = metrics.PerfMetric.newBuilder();
                builder.setGaugeMetric(gaugeMetric);
                listUpdater.log(builder, processState);
                return;
        }
    }
}
