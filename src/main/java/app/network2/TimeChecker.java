package app.network2;

import app.trace.TraceLog;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Returns the device clock adjusted by the server offset when one is known.
 */
public final class TimeChecker {

    public static volatile Long offset;
    public static final SimpleDateFormat HTTP_DATE_FORMAT = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);

    public static long currentTimeMillis() {
        TraceLog.beginTrace("currentTimeMillis", "com/talbetix/soulu/common/network/TimeChecker");
        // The offset is read twice without a local copy, so this relies on it never changing from
        // set back to null.
        if (offset == null) {
            long now = System.currentTimeMillis();
            TraceLog.endTrace("currentTimeMillis", "com/talbetix/soulu/common/network/TimeChecker");
            return now;
        }
        long now2 = System.currentTimeMillis();
        long millis = now2 + offset.longValue();
        // An offset that pushes the time to zero or below is ignored and raw device time is
        // returned.
        if (millis <= 0) {
            long result = System.currentTimeMillis();
            TraceLog.endTrace("currentTimeMillis", "com/talbetix/soulu/common/network/TimeChecker");
            return result;
        }
        TraceLog.endTrace("currentTimeMillis", "com/talbetix/soulu/common/network/TimeChecker");
        return millis;
    }

    public static long getCorrectedTimeMillis() {
        return currentTimeMillis();
    }

    /**
     * Takes the server's clock from an HTTP Date header and keeps its difference to the device
     * clock as the offset; a missing or unreadable header leaves the offset as it is.
     */
    public static void checkClock(String dateHeader) {
        if (dateHeader == null || dateHeader.isEmpty()) {
            return;
        }
        try {
            java.util.Date serverDate;
            synchronized (HTTP_DATE_FORMAT) {
                serverDate = HTTP_DATE_FORMAT.parse(dateHeader);
            }
            if (serverDate != null) {
                offset = serverDate.getTime() - System.currentTimeMillis();
            }
        } catch (java.text.ParseException e) {
            // The header is not an HTTP date; keep the previous offset.
        }
    }
}
