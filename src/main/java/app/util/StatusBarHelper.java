package app.util;

import android.view.WindowInsetsController;

public final class StatusBarHelper {
    public static void clearLightStatusBar(WindowInsetsController windowInsetsController) {
        // Clears only the light status bar bit (mask 8), so the other appearance flags stay as
        // they are.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
