/*
 * Serves as an analytics event carrying an exception, as a task continuation that records fetched
 * config, and as a listener that runs a factory inside a named system trace section. Each method
 * reads first and second as different types, so an instance is only usable through the interface
 * it was built for.
 */
package androidx.media3.exoplayer.analytics;

import android.os.Trace;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Task;

import components.SessionRequest;
import components.TaskListener;
import components.TraceRunner;

import configcache.ConfigHolder;

import tasks.RemoteConfigTasks;
import tasks.TaskContinuation;

public final class u625 implements ListenerSet.Event, TaskContinuation, TaskListener {

    public final Object first;

    public final Object second;

    public u625(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.ظ((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
    }

    @Override // tasks.TaskContinuation
    public final Task applyFetchedConfig(Object obj) {
        ConfigHolder configHolder = (ConfigHolder) this.first;
        com.google.firebase.remoteconfig.internal.u5d1_2 config = (com.google.firebase.remoteconfig.internal.u5d1_2) this.second;
        Void ignored = (Void) obj;
        // The holder is locked while its config task is replaced, so code synchronizing on it sees
        // either the old task or the new completed one.
        synchronized (configHolder) {
            configHolder.configTask = RemoteConfigTasks.forResult(config);
        }
        // A separate completed task holding the same config is returned to the chain; the Void
        // input is ignored.
        return RemoteConfigTasks.forResult(config);
    }

    @Override // components.TaskListener
    public final Object runTraced(SessionRequest sessionRequest) {
        String str = (String) this.first;
        TraceRunner traceRunner = (TraceRunner) this.second;
        try {
            Trace.beginSection(str);
            return traceRunner.factory.runTraced(sessionRequest);
        } finally {
            // Ending in finally keeps the trace section balanced even when the factory throws.
            Trace.endSection();
        }
    }
}
