/*
 * A Throwable whose getMessage returns null on every call after opening and closing a trace, so
 * anything printing the message gets null.
 */
package app.logger;

import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;

public final class LoggerException extends Throwable {
    @Override // java.lang.Throwable
    @Nullable
    public final String getMessage() {
        TraceLog.beginTrace("getMessage", "com/talbetix/soulu/common/flutter/logger/LoggerException");
        TraceLog.endTrace("getMessage", "com/talbetix/soulu/common/flutter/logger/LoggerException");
        return null;
    }
}
