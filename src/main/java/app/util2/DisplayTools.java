/*
 * Static helpers for the lottery screens that convert dp to pixels, treat blank or literal "null"
 * text as empty, detect large screens and one device maker, and format prize amounts.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import java.text.DecimalFormat;

/** Screen and text helpers of the lottery screens. */
public final class DisplayTools {

    private DisplayTools() {
    }

    public static int dipToPixel(Context context, int dip) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which Math.round makes
        // 28.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isEmpty(String text) {
        // Text that trims to "null" in any case, such as " NULL ", counts as empty;
        // TextUtils.isEmpty runs first, so trim never sees null.
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    public static boolean isTablet(Context context) {
        // The size bits are compared with >= rather than tested for equality, so both large and
        // xlarge layouts count.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isHuawei(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A prize amount with thousands separators and at most two decimals. */
    public static String prizeMoneyFormat(float money) {
        // In an English locale 1234567.5f formats as "1,234,567.5", and a whole amount shows no
        // decimals.
        return new DecimalFormat("#,##0.##").format(money);
    }
}
