/*
 * A Throwable whose getMessage override always returns null, wrapping that return in an empty
 * TraceLog span; wrapError reads it as its first element.
 */
package app.bridge;

import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;

public final class CrashlyticsException extends Throwable {
    @Override
    @Nullable
    public final String getMessage() {
TraceLog.beginTrace("getMessage",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
TraceLog.endTrace("getMessage",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
        return null;
    }

}
