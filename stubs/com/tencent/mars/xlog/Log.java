// Stand-in for Tencent Mars xlog's Log (com.tencent.mars.xlog.Log): no native log file here,
// every line goes to android.util.Log at the same level, filtered by the level set with setLevel.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    private static volatile int level = LEVEL_VERBOSE;
    private static volatile boolean consoleLog = true;

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLog = open;
    }

    /** Nothing is buffered: android.util.Log writes at once. */
    public static void appenderFlushSync(boolean isSync) {
    }

    public static void appenderFlush() {
    }

    public static void appenderClose() {
    }

    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    public static void v(String tag, String msg) {
        print(LEVEL_VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        print(LEVEL_DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        print(LEVEL_INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        print(LEVEL_WARNING, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        print(LEVEL_ERROR, tag, msg, null);
    }

    public static void f(String tag, String msg) {
        print(LEVEL_FATAL, tag, msg, null);
    }

    public static void v(String tag, String format, Object... obj) {
        print(LEVEL_VERBOSE, tag, format, obj);
    }

    public static void d(String tag, String format, Object... obj) {
        print(LEVEL_DEBUG, tag, format, obj);
    }

    public static void i(String tag, String format, Object... obj) {
        print(LEVEL_INFO, tag, format, obj);
    }

    public static void w(String tag, String format, Object... obj) {
        print(LEVEL_WARNING, tag, format, obj);
    }

    public static void e(String tag, String format, Object... obj) {
        print(LEVEL_ERROR, tag, format, obj);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        print(LEVEL_ERROR, tag, format, obj);
        print(LEVEL_ERROR, tag, getStackTraceString(tr), null);
    }

    private static void print(int lvl, String tag, String format, Object[] obj) {
        if (lvl < level || !consoleLog) {
            return;
        }
        String t = tag == null ? "" : tag;
        Throwable tr = null;
        String msg = format == null ? "null" : format;
        if (obj != null && obj.length > 0) {
            if (obj.length == 1 && obj[0] instanceof Throwable) {
                tr = (Throwable) obj[0];
            } else {
                try {
                    msg = String.format(msg, obj);
                } catch (RuntimeException ignored) {
                    // a message that is no format string is logged as it stands
                }
            }
        }
        if (tr != null) {
            msg = msg + '\n' + android.util.Log.getStackTraceString(tr);
        }
        switch (lvl) {
            case LEVEL_VERBOSE:
                android.util.Log.v(t, msg);
                break;
            case LEVEL_DEBUG:
                android.util.Log.d(t, msg);
                break;
            case LEVEL_INFO:
                android.util.Log.i(t, msg);
                break;
            case LEVEL_WARNING:
                android.util.Log.w(t, msg);
                break;
            default:
                android.util.Log.e(t, msg);
                break;
        }
    }
}
