package util;

import android.content.Context;

/** dp to pixel conversion of the circle views. */
public final class ScreenUtil2 {

    private ScreenUtil2() {
    }

    public static int dpToPx(Context context, int dp) {
        return ScreenUtils.dpFloatToPx(context, dp);
    }
}
