/*
 * Two unrelated one-line setters: one marks a JobInfo.Builder as expedited, and the other sets a
 * TrackChangeEvent.Builder's track state to on.
 */
package androidx.media3.exoplayer.analytics;

import android.app.job.JobInfo;
import android.media.metrics.TrackChangeEvent;

public final class u63f_2 {
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
