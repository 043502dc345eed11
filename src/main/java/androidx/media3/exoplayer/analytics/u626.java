/*
 * Holds three captured values and hands them, with each listener it is given, to a static method.
 * accept targets an HLS interstitials ads loader listener with a media item, an untyped second
 * value and an ad view provider; invoke targets an analytics listener with an event time, load
 * info and load data.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class u626 implements ListenerSet.Event, Consumer {

    public final Object first;

    public final Object second;

    public final Object third;

    public u626(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        HlsInterstitialsAdsLoader.א((MediaItem) this.first, this.second, (AdViewProvider) this.third, (HlsInterstitialsAdsLoader.Listener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.ش((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (AnalyticsListener) obj);
    }
}
