/*
 * Frame-metadata listener that forwards each about-to-render notification, with its presentation
 * time, release time and both formats, to a static DefaultVideoSink method.
 */
package androidx.media3.exoplayer.video;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class u5d1_2 implements VideoFrameMetadataListener {
    @Override // androidx.media3.exoplayer.video.VideoFrameMetadataListener
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        DefaultVideoSink.ג(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
