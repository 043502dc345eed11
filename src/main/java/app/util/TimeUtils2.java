/*
 * Click debouncing, date formatting and asset reading helpers. The global checks share the static
 * lastClickTime on the uptime clock, while the per-view checks keep their last time in each View's
 * tag on the wall clock. A click counts as too fast when it falls within the window of the last
 * accepted one.
 */
package app.util;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;

import app.trace.TraceLog;
import com.talbetix.soulu.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils2 {
    /**
     * Updated only when a click is accepted, so rejected clicks don't extend the window.
     */
    public static long lastClickTime = 0;

    /**
     * Formats in the device's default time zone, so the day boundary is local.
     */
    public static String formatDate(long paramLong) {
        TraceLog.beginTrace("getShortDateStr", "com/talbetix/soulu/common/utils/TimeUtils");
        TraceLog.beginTrace("formatTime", "com/talbetix/soulu/common/utils/TimeUtils");
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String str = localSimpleDateFormat.format(new Date(paramLong));
        TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/utils/TimeUtils");
        TraceLog.endTrace("getShortDateStr", "com/talbetix/soulu/common/utils/TimeUtils");
        return str;
    }

    public static boolean isMultiTap(int clickCount) {
        return clickCount >= 2;
    }

    /**
     * Example: with a click accepted at 1000, a call at 1300 returns true and leaves the stored
     * time alone, and one at 1600 returns false and stores 1600.
     */
    public static boolean isClickTooFast() {
        long nowMillis;
        TraceLog.beginTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        nowMillis = SystemClock.uptimeMillis();
        if (Math.abs(nowMillis - lastClickTime) < 500) {
            TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
            return true;
        }
        lastClickTime = nowMillis;
        TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        return false;
    }

    /**
     * Shares lastClickTime with isClickTooFast and isFastClick, so a click accepted by any of them
     * starts the window for all.
     */
    public static boolean isClickTooFastWithin(long delay) {
        long nowMillis;
        TraceLog.beginTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        nowMillis = SystemClock.uptimeMillis();
        if (Math.abs(nowMillis - lastClickTime) < delay) {
            TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
            return true;
        }
        lastClickTime = nowMillis;
        TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        return false;
    }

    public static boolean isViewClickTooFast(View v) {
        TraceLog.beginTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        boolean result = isViewClickTooFastWithin(v, 500);
        TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        return result;
    }

    /**
     * A null view is never too fast. The tag holds a boxed Long written by setTag below; a view
     * with no tag compares against time 0, which lets its first click through.
     */
    public static boolean isViewClickTooFastWithin(View v, long delay) {
        long lastViewClickTime;
        Object lastViewClickTimeTag;
        long currentTime;
        TraceLog.beginTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        if (v == null) {
            TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
            return false;
        }
        lastViewClickTimeTag = v.getTag(R.integer.view_tag_double_click);
        lastViewClickTime = lastViewClickTimeTag != null ? (long) lastViewClickTimeTag : 0;
        currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastViewClickTime) < delay) {
            TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
            return true;
        }
        v.setTag(R.integer.view_tag_double_click, currentTime);
        TraceLog.endTrace("isClickTooFast", "com/talbetix/soulu/common/utils/TimeUtils");
        return false;
    }

    /**
     * Two times are the same day when their yyyy-MM-dd strings in the default time zone match;
     * equalsIgnoreCase behaves as equals on these digit strings.
     */
    public static boolean isSameDay(long paramLong1, long paramLong2) {
        String str;
        TraceLog.beginTrace("isSameDay", "com/talbetix/soulu/common/utils/TimeUtils");
        str = formatDate(paramLong1);
        boolean result = str.equalsIgnoreCase(formatDate(paramLong2));
        TraceLog.endTrace("isSameDay", "com/talbetix/soulu/common/utils/TimeUtils");
        return result;
    }

    /**
     * Reads the asset one byte at a time, decodes it as UTF-8 and turns CRLF pairs into LF; when
     * opening or reading throws, it prints the stack trace and returns null.
     */
    public static String readAssetText(Resources pRes, String pFileName) {
        byte[] buffer;
        String result = null;
        ByteArrayOutputStream localByteArrayOutputStream;
        InputStream localInputStream;
        localInputStream = null;
        localByteArrayOutputStream = null;
        try {
            localInputStream = pRes.getAssets().open(pFileName);
            localByteArrayOutputStream = new ByteArrayOutputStream();
            int i;
            while ((i = localInputStream.read()) != -1) {
                localByteArrayOutputStream.write(i);
            }
            buffer = localByteArrayOutputStream.toByteArray();
            localByteArrayOutputStream.close();
            localInputStream.close();
            result = new String(buffer, "UTF-8");
            // The regex matches only CR followed by LF, so a lone CR stays.
            return result.replaceAll("\\r\\n", "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Same check as isClickTooFast, with its fixed 500 ms window and shared state.
     */
    public static boolean isFastClick() {
        return isClickTooFast();
    }
}
