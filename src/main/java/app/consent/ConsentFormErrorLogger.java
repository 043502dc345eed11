/*
 * Range-checks a long before narrowing it to a byte, and logs a failed consent-form load's error
 * code to the Android error log; logInfo only opens and closes a trace.
 */
package app.consent;

import android.util.Log;

import app.trace.TraceLog;

import appupdate.AppUpdateManagerHolder;

import consentform.ConsentError;
import consentform.ConsentFormLoadListener;

public final class ConsentFormErrorLogger implements ConsentFormLoadListener {
    public static byte toByte(long value) {
        // The condition holds only for 0 through 255: 256 >> 8 is 1 and -1 >> 8 is -1, so both
        // fail.
        AppUpdateManagerHolder.checkRange(value, "out of range: %s", (value >> 8) == 0);
        return (byte) value;
    }

    public static void logInfo(String message) {
        TraceLog.beginTrace("i", "com/talbetix/soulu/server/util/Logger");
        TraceLog.endTrace("i", "com/talbetix/soulu/server/util/Logger");
    }

    @Override
    public void onConsentFormLoadFailed(ConsentError consentError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(consentError.code)));
    }

}
