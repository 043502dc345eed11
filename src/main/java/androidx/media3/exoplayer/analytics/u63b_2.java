/*
 * Static helpers for android.media.metrics: one creates a new NetworkEvent.Builder on each call,
 * and the other sets the playback type on a PlaybackMetrics.Builder.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;

public final class u63b_2 {
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
