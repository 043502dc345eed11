/*
 * Static helpers that create a new PlaybackErrorEvent.Builder on each call and set the DRM type on
 * a PlaybackMetrics.Builder, passing the int through as given.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;

public final class u63d_2 {
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
