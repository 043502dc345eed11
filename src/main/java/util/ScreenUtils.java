package util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.image.StatusBarUtils;

/** Screen sizes, dp conversion and status bar set-up. */
public class ScreenUtils {

    protected ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int dpFloatToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** [dp] in pixels for the context's display, rounded. */
    public static int dp2Pix(Context context, float dp) {
        return dpFloatToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    /** Makes the status bar transparent, the content drawn under it. */
    public static void setTransparentStatusBar(Activity activity) {
        StatusBarUtils.makeStatusBarTransparent(activity, null);
    }

    public static void initStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** The compiled form of setup(activity) with its defaults: the mask and marker are unused. */
    public static void setup(Activity activity, int mask, Object marker) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarUtils.setStatusBarColorWithAlpha(activity, color, alpha);
    }
}
