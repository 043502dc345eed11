package androidx.core.view;

import android.view.WindowInsetsController;

/** The code's shared helper for system bar appearance. */
public final class u62a {

    private u62a() {
    }

    /** Sets only the light status bar bit (mask 8), so the status bar shows dark icons. */
    public static void ב(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
