package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.talbetix.soulu.common.report.ReportBuilder;

import app.image.SpKvStore;
import app.trace.TraceLog;

/**
 * The code's shared helper for reports, dialog sizing, row inflation, key-value stores and string
 * building.
 */
public final class u5d2 {

    private u5d2() {
    }

    /** width less a margin of marginDp dp, such as a dialog's width inside the screen's. */
    public static int ב(int marginDp, int width) {
        return SensorsLogUtils2.insetWidth(marginDp, width);
    }

    /** Inflates layoutRes with parent's context into root, attached or not. */
    public static View ה(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /** A report of eventName with extra as its first parameter; the caller adds the rest and sends it. */
    public static ReportBuilder ו(String eventName, String extra) {
        return SensorsLogUtils2.newEvent(eventName, extra);
    }

    /** text, first, middle, second and end joined, such as a data class's toString. */
    public static String ז(Object first, String text, Object second, String middle, String end) {
        return text + first + middle + second + end;
    }

    /** The text followed by the value. */
    public static String ח(long value, String text) {
        return text + value;
    }

    /** The three values joined. */
    public static String ט(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Begins the traces of (method, owner) and (storeMethod, storeOwner) and opens the named
     * key-value store; the caller ends both traces.
     */
    public static SpKvStore כ(String method, String owner, String storeMethod, String storeOwner, String spName) {
        TraceLog.beginTrace(method, owner);
        TraceLog.beginTrace(storeMethod, storeOwner);
        return SpKvStore.getInstance(spName);
    }

    /** Gives the window a plain background of the colour. */
    public static void ל(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
