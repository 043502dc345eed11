/*
 * Static helpers, each setting one field on an android.media.metrics builder: the media duration
 * on PlaybackMetrics and the language region on TrackChangeEvent.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class u63a_2 {
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
