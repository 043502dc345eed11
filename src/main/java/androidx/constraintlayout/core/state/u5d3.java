package androidx.constraintlayout.core.state;

import android.content.Context;

import app.BaseApplication;
import app.image.SpKvStore;
import app.trace.TraceLog;

/** The code's shared helper for string resources, key-value stores and string building. */
public final class u5d3 {

    private u5d3() {
    }

    /** The string resource from the application's context, or null before the application has one. */
    public static String ג(int resId) {
        Context context = BaseApplication.Companion.getContext();
        return context == null ? null : context.getString(resId);
    }

    /** Opens the named key-value store and ends the trace of (method, owner) the caller began. */
    public static SpKvStore ד(String spName, String label, String method, String owner) {
        SpKvStore store = SpKvStore.getInstance(spName);
        TraceLog.endTrace(method, owner);
        return store;
    }

    /** Appends value, label, number and the next label to the builder. */
    public static StringBuilder ה(int number, String value, String label, String nextLabel, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(number);
        builder.append(nextLabel);
        return builder;
    }
}
