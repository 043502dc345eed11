/*
 * Passes screen size queries to ScreenUtils, which reads the pixel width and height from the
 * context's display metrics.
 */
package util;

import android.content.Context;

/** Screen sizes: see ScreenUtils. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
