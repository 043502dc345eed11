/*
 * Static wrappers that each forward one call to an Android platform API, keeping these
 * version-specific calls in one place.
 */
package app.adapter;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.os.FileUtils;
import android.view.WindowInsets;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PlatformCompat {
    public static int getMaxInputSize(MediaFormat mediaFormat) {
        // Returns -1 when the format has no max-input-size key, rather than throwing.
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        // Allows any app to capture this audio. Requires API 29.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void copyStream(FileInputStream fileInputStream, OutputStream outputStream) throws IOException {
        // Copies all remaining bytes from the file stream to the output; neither stream is closed
        // here.
        FileUtils.copy(fileInputStream, outputStream);
    }
}
