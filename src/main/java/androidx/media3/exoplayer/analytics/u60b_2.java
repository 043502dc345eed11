/*
 * Carries the captured arguments of one media load event so that a single object can be delivered
 * to each registered listener. accept passes them to a media source event listener and invoke
 * passes them to an analytics listener; in both, first and second must hold the types each method
 * casts to, and mediaLoadData is passed through unchanged.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class u60b_2 implements ListenerSet.Event, Consumer {

    public final Object first;

    public final Object second;

    public final MediaLoadData mediaLoadData;

    public u60b_2(Object obj, Object obj2, MediaLoadData mediaLoadData) {
        this.first = obj;
        this.second = obj2;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.ד((MediaSourceEventListener.EventDispatcher) this.first, (MediaSource.MediaPeriodId) this.second, this.mediaLoadData, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.ף((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, this.mediaLoadData, (AnalyticsListener) obj);
    }
}
