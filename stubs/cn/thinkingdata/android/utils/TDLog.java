// Stand-in for the ThinkingData SDK's log (cn.thinkingdata.android.utils.TDLog): writes to android.util.Log.
package cn.thinkingdata.android.utils;

/**
 * This stub always writes to the log; the real TDLog writes only once logging has been enabled.
 */
public class TDLog {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
