package androidx.core.app;

import android.view.View;

/** The code's shared helper for views that need API 26. */
public final class u5d2 {

    private u5d2() {
    }

    /** Keeps the system's default focus highlight off the view, which draws its own boxes. */
    public static void ז(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
