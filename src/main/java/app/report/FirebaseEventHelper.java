/*
 * Sends a named event with optional Bundle parameters to Firebase Analytics, wrapped in trace
 * begin and end calls.
 */
package app.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.BaseApplication;
import app.trace.TraceLog;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseEventHelper {

    // Hands a custom event to the Firebase Analytics measurement client.
    public static void logEvent(@NonNull @Size(min = 1L, max = 40L) String event, @Nullable Bundle params) {
        TraceLog.beginTrace("logEvent", "com/talbetix/soulu/common/report/FirebaseEventHelper");
        // The analytics instance is looked up from the application context on every call, and a
        // null Bundle logs the event without parameters.
        FirebaseAnalytics.getInstance(BaseApplication.AppHolder.fetchContext()).logEvent(event, params);
        TraceLog.endTrace("logEvent", "com/talbetix/soulu/common/report/FirebaseEventHelper");
    }
}
