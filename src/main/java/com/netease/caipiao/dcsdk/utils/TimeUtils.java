/*
 * Keeps a clock offset learned from HTTP Date headers so callers get a server-aligned time.
 * setCheckSwitchOn(true) arms a single check. The next checkClock call with a response compares
 * the header time with the current corrected time and then turns itself off. The offset changes
 * only when the gap exceeds five minutes and also crosses an epoch-day boundary; currentTimeMillis
 * adds it to the system clock.
 */
package com.netease.caipiao.dcsdk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;

public class TimeUtils {

    private TimeUtils() {
    }
    
    private static final long THRESHODE = 3600000; // ms
    private static final long dayMills = 24 * 3600 * 1000; // ms

    private static volatile boolean checkSwitchOn = false;
    private static volatile Long delta = null;

    /**
     * Null if construction fails; in that case checkClock returns without disarming.
     */
    private static SimpleDateFormat format = getSimpleDateFormat();

    private static SimpleDateFormat getSimpleDateFormat() {
        SimpleDateFormat stdFormat = null;
        try {
            // The pattern fits the RFC 1123 form of HTTP Date headers, and Locale.US lets English
            // day and month names parse under any device locale.
            stdFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
        } catch (Throwable ex ){
        }
        return stdFormat;
    }

    public static void checkClock(Response reponse) {

        if (checkSwitchOn && reponse != null) {

            String dateStr = reponse.header("Date");

            if (!TextUtils.isEmpty(dateStr)) {
                long systemTime = System.currentTimeMillis();
                // Compares against the already corrected time, so an offset that still holds is
                // not replaced.
                long fitTime = systemTime;
                if (delta != null) {
                    fitTime = systemTime + delta;
                }
                try {
                    SimpleDateFormat simpleDateFormat = format;
                    if (simpleDateFormat == null) {
                        return;
                    }
                    Date serverDate = simpleDateFormat.parse(dateStr);
                    if (serverDate != null) {
                        long serverTime = serverDate.getTime();
                        // 300000ms = 5 minutes
                        if (Math.abs(serverTime - fitTime) > 300000L) {
                            // Days are counted in UTC since the epoch. Example: system time 23:58
                            // and server time 00:10 the next day give a 12-minute gap across days,
                            // so delta becomes about +720000 ms. A 20-minute gap within one day
                            // changes nothing.
                            long newDay = serverTime / dayMills;
                            long oldDay = fitTime / dayMills;
                            if (newDay != oldDay) {
                                // Measured from raw system time, so it replaces the old offset
                                // rather than adding to it.
                                delta = serverTime - systemTime;
                            }
                        }
                    }
                } catch (ParseException ignored) {
                }
            }
            // Disarms even when the header is missing or cannot be parsed.
            checkSwitchOn = false;
        }
    }

    public static long currentTimeMillis() {
        if (delta == null) {
            return System.currentTimeMillis();
        }
        long target = System.currentTimeMillis() + delta;
        // A correction that would give zero or a negative time is ignored.
        if (target <= 0) {
            return System.currentTimeMillis();
        }
        return target;
    }

    public static void setCheckSwitchOn(boolean switchOn) {
        checkSwitchOn = switchOn;
    }
}
