/*
 * Runnable that, when run, forwards its stored target, payload and int either to a static
 * ListenerSet helper together with a copy-on-write set, or to a static
 * DrmSessionEventListener.EventDispatcher helper. Which path runs depends only on which
 * constructor built it. The int passes through unchanged in both cases.
 */
package androidx.media3.common.util;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerEventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int eventIndex;

    public ListenerEventTask(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.payload = drmSessionEventListener;
        this.eventIndex = i;
    }

    @Override
    public final void run() {
        // Only kind 0, set by the set-based constructor, reaches the ListenerSet path; kind 1 from
        // the dispatcher constructor falls through to default.
        switch (this.kind) {
            case 0:
                ListenerSet.א((CopyOnWriteArraySet) this.target, this.eventIndex, (ListenerSet.Event) this.payload);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.ג((DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.payload, this.eventIndex);
                return;
        }
    }

    public ListenerEventTask(CopyOnWriteArraySet copyOnWriteArraySet, int i, ListenerSet.Event event) {
        this.kind = 0;
        this.target = copyOnWriteArraySet;
        this.eventIndex = i;
        this.payload = event;
    }
}
