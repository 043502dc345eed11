package androidx.core.view;

import android.content.Context;

import app.BaseApplication;

/** The code's shared helper for string resources. */
public final class u5d2_2 {

    private u5d2_2() {
    }

    /** The string resource from the application's context, or null before the application has one. */
    public static String א(int resId) {
        Context context = BaseApplication.Companion.getContext();
        return context == null ? null : context.getString(resId);
    }
}
