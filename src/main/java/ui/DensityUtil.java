package ui;

import android.content.res.Resources;

/** dp to pixel conversion on the device's display. */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
