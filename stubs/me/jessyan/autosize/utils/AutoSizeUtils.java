// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils), which no registry here serves:
// unit conversion with the display's own metrics.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/** Converts sizes in dp to pixels. */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    /** Pixels for {@code value} dp on the context's display, rounded to the nearest pixel. */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
