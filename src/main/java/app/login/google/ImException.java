/*
 * A Throwable whose getMessage always returns null, with a trace begin/end around the call. Code
 * that logs this error's message therefore prints null.
 */
package app.login.google;

import app.trace.TraceLog;

import org.jetbrains.annotations.Nullable;

public final class ImException extends Throwable {

    @Override
    @Nullable
    public final String getMessage() {
        TraceLog.beginTrace("getMessage", "com/talbetix/soulu/common/flutter/im/ImException");
        TraceLog.endTrace("getMessage", "com/talbetix/soulu/common/flutter/im/ImException");
        return null;
    }
}
