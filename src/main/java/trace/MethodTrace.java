/*
 * Gives two pairs of names for the same timing marks: begin and enter open a trace through
 * TraceLog.beginTrace, while end and exit close one through TraceLog.endTrace.
 */
package trace;

import app.trace.TraceLog;

/** Method timing marks under other names: each hands on to app.trace.TraceLog. */
public final class MethodTrace {

    private MethodTrace() {
    }

    public static void begin(String method, String className) {
        TraceLog.beginTrace(method, className);
    }

    public static void end(String method, String className) {
        TraceLog.endTrace(method, className);
    }

    public static void enter(String method, String className) {
        TraceLog.beginTrace(method, className);
    }

    public static void exit(String method, String className) {
        TraceLog.endTrace(method, className);
    }
}
