/*
 * Static helpers for number formatting, dp-to-pixel conversion, empty-text checks and a
 * mobile-or-Wi-Fi connectivity test.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.playground.BaseTitleActivity2;

public final class CommonUtils {
    @SuppressLint("NewApi")
    public static String formatFloat(float value) {
        // The cast truncates toward zero, so any fraction leaves a nonzero difference: 3.0 prints
        // "3", while 2.567 goes to the formatter.
        int intVal = (int) value;
        if ((double) (value - intVal) != 0.0d) {
            DecimalFormat df = new DecimalFormat("##0.00");
            // DOWN truncates instead of rounding, and the pattern always shows two decimals: 2.567
            // prints "2.56" and -1.239 prints "-1.23".
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(value);
        }
        return intVal + "";
    }

    public static int dpToPx(Context ctx, int dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 15 dp at density
        // 2.75 gives 41.25, then 41.75, then 41.
        return (int) ((dp * ctx.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNetworkConnected(BaseTitleActivity2 activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns false before either type is checked.
        if (cm == null || cm.getActiveNetworkInfo() == null) return false;
        // Only mobile and Wi-Fi count as connected.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) return true;
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
    }
}
