/*
 * Times named spans, keyed by method and class name joined with a comma. beginTrace stores the
 * current time in startTimes. endTrace stores an end time in timestamps and then removes the key
 * from both maps, so only spans that were begun and not yet ended remain. Calls are expected in
 * begin-then-end pairs with matching arguments.
 */
package app.trace;

import java.util.HashMap;

import unnamed.SwitchingCallback;

public final class TraceLog {
    /**
     * Holds one start time per open span; a second begin with the same arguments before the end
     * overwrites the first start time.
     */
    public static final HashMap<String, Long> startTimes = new HashMap<>();
    /**
     * Written and then cleared within each endTrace call, so it holds no entry between calls.
     */
    public static final HashMap<String, Long> timestamps = new HashMap<>();

    // 结束追踪计时
    public static void endTrace(String method, String className) {
        // The key built here and the one used for removal below come from the same arguments, so
        // the end time stored here is the one removed.
        String key = SwitchingCallback.concat3(method, ",", className);
        long endTime = System.currentTimeMillis();
        timestamps.put(key, endTime);
        try {
            String key2 = method + "," + className;
            if (startTimes.containsKey(key2) && 
                timestamps.containsKey(key2)) {
            }
        } catch (Exception unused) {
        }
        String combinedKey = SwitchingCallback.concat3(method, ",", className);
        try {
            // Removal runs even when no begin was recorded; HashMap.remove on an absent key does
            // nothing.
            startTimes.remove(combinedKey);
            timestamps.remove(combinedKey);
        } catch (Exception unused2) {
        }
    }

    // 开始追踪计时
    public static void beginTrace(String method, String className) {
        String key = SwitchingCallback.concat3(method, ",", className);
        long startTime = System.currentTimeMillis();
        // A begin never matched by an end leaves its entry in startTimes.
        startTimes.put(key, startTime);
    }

    // The same spans under the other names the code uses; record closes a span like endTrace.
    public static void begin(String method, String className) {
        beginTrace(method, className);
    }

    public static void enter(String method, String className) {
        beginTrace(method, className);
    }

    public static void bt(String method, String className) {
        beginTrace(method, className);
    }

    public static void beginTraceStatic(String method, String className) {
        beginTrace(method, className);
    }

    public static void logEnter(String method, String className) {
        beginTrace(method, className);
    }

    public static void methodEnter(String method, String className) {
        beginTrace(method, className);
    }

    public static void methodIn(String method, String className) {
        beginTrace(method, className);
    }

    public static void traceSection(String method, String className) {
        beginTrace(method, className);
    }

    public static void end(String method, String className) {
        endTrace(method, className);
    }

    public static void exit(String method, String className) {
        endTrace(method, className);
    }

    public static void et(String method, String className) {
        endTrace(method, className);
    }

    public static void endTraceStatic(String method, String className) {
        endTrace(method, className);
    }

    public static void logExit(String method, String className) {
        endTrace(method, className);
    }

    public static void methodExit(String method, String className) {
        endTrace(method, className);
    }

    public static void methodOut(String method, String className) {
        endTrace(method, className);
    }

    public static void traceSectionEnd(String method, String className) {
        endTrace(method, className);
    }

    public static void record(String method, String className) {
        endTrace(method, className);
    }

    /** A trace point with no span: nothing is timed. */
    public static void log() {
    }
}
