/*
 * Static helpers that each make one platform call: reading a media format's height, turning off
 * status-bar contrast enforcement, and setting system-window insets.
 */
package androidx.activity;

import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.Window;
import android.view.WindowInsets;

public final class u5d7_2 {
    public static int א(MediaFormat mediaFormat) {
        // Yields -1 when the format has no height key.
        return mediaFormat.getInteger("height", -1);
    }

    public static void ד(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void ה(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
