/*
 * Converts density-independent values to whole pixels, and reads screen size and layout direction
 * from Android resources. The screen-size getters fall back to the application context when given
 * null. isLayoutRtl ignores any context and uses the application's first configured locale.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.BaseApplication;
import app.trace.TraceLog;
import app.image.StatusBarUtils;

public final class UiUtils {
    public static int dp2Pix(Context context, int dp) {
        TraceLog.begin("dp2Pix", "com/talbetix/soulu/common/utils/UiUtils");
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. Negative values truncate toward zero instead.
        int px = (int) ((dp) * density + 0.5f);
        TraceLog.end("dp2Pix", "com/talbetix/soulu/common/utils/UiUtils");
        return px;
    }

    public static int dp2px(Context context, float dpValue) {
        TraceLog.begin("dp2px", "com/talbetix/soulu/common/utils/UiUtils");
        float density = context.getResources().getDisplayMetrics().density;
        // Same rounding as dp2Pix, but for fractional dp: 1.5 dp at density 3 gives 4.5 + 0.5 = 5.
        int px = (int) ((dpValue) * density + 0.5f);
        TraceLog.end("dp2px", "com/talbetix/soulu/common/utils/UiUtils");
        return px;
    }

    /**
     * 获取屏幕宽度
     */
    @NotNull
    public static int getScreenWidth(Context context) {
        TraceLog.begin("getScreenWidth", "com/talbetix/soulu/common/utils/UiUtils");
        if (context == null) {
            context = BaseApplication.Companion.getContext();
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        TraceLog.end("getScreenWidth", "com/talbetix/soulu/common/utils/UiUtils");
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        TraceLog.begin("getScreenHeight", "com/talbetix/soulu/common/utils/UiUtils");
        if (context == null) {
            context = BaseApplication.Companion.getContext();
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // Below this API level the raw heightPixels is returned. At or above it, for example, 2400
        // - 80 - 48 gives 2272.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 减去statusBarHeight和navigationBarHeight，获得考虑inset后的真实屏幕高度
            screenHeight -= StatusBarUtils.getStatusBarHeight(context);
            screenHeight -= StatusBarUtils.getNavigationBarHeight(context);
        }
        TraceLog.end("getScreenHeight", "com/talbetix/soulu/common/utils/UiUtils");
        return screenHeight;
    }

    public static boolean isLayoutRtl() {
        TraceLog.begin("isLayoutRtl", "com/talbetix/soulu/common/utils/UiUtils");
        // Only locale index 0 is checked, so secondary locales never affect the result.
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(BaseApplication.AppHolder.fetchApplication().getResources().getConfiguration().getLocales().get(0)) == View.LAYOUT_DIRECTION_RTL;
        TraceLog.end("isLayoutRtl", "com/talbetix/soulu/common/utils/UiUtils");
        return rtl;
    }

    /** Whole pixels for dpValue dp (its one caller, the seat adapter, sizes views with it). */
    public static int dpFloatToPx(Context context, float dpValue) {
        // Math.round differs from the +0.5 truncation in dp2px for negatives: -0.6 px becomes -1
        // here but 0 there.
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
