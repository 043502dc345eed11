package app.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.BaseApplication;
import app.trace.TraceLog;

import com.google.android.gms.internal.measurement.u646_2;
import com.google.android.gms.internal.measurement.u680_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Thin wrapper for sending custom events to Firebase Analytics.
 */
public final class FirebaseEventHelper {

    // Hands a custom event to the Firebase Analytics measurement client.
    public static void logEvent(@NonNull @Size(min = 1L, max = 40L) String event, @Nullable Bundle params) {
        TraceLog.beginTrace("logEvent", "com/talbetix/soulu/common/report/FirebaseEventHelper");
        u646_2 measurement = FirebaseAnalytics.getInstance(BaseApplication.AppHolder.fetchContext()).א;
        // The event is queued on the measurement client rather than sent synchronously.
        measurement.ה(new u680_2(measurement, null, event, params, false));
        TraceLog.endTrace("logEvent", "com/talbetix/soulu/common/report/FirebaseEventHelper");
    }
}
