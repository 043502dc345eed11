package android.support.v4.media;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.trace.TraceLog;

/**
 * The code's shared helper for traced route building, string building and hidden strings. The
 * hidden-strings part decodes nothing: it joins the texts it is given.
 */
public final class u5d1_2 {

    private u5d1_2() {
    }

    /** Begins the trace of (method, owner) and builds the route to path with one string extra. */
    public static Postcard ב(String method, String owner, String path, String key, Object value) {
        TraceLog.beginTrace(method, owner);
        return ARouter.getInstance().build(path).withString(key, value == null ? null : value.toString());
    }

    /** Hidden strings: the two hidden parts are kept as given around the middle text. */
    public static String ה(String text, String key, String middle, String text2, String key2) {
        return text + middle + text2;
    }

    /** Appends both values and returns the builder's text. */
    public static String ו(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends both values, ends the trace of (method, owner) and returns the builder's text. */
    public static String ז(StringBuilder builder, Object first, Object second, String method, String owner) {
        builder.append(first);
        builder.append(second);
        TraceLog.endTrace(method, owner);
        return builder.toString();
    }
}
