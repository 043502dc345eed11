/*
 * Reads the encoder-delay integer from a MediaFormat and returns 0 when the key is absent.
 */
package androidx.media3.exoplayer.audio;

import android.media.MediaFormat;

public final class u5de_2 {
    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }
}
