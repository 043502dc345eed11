/*
 * Passes 16 as both the value and the mask to setSystemBarsAppearance, which switches that one
 * appearance bit on and leaves all other bits as they are.
 */
package app.util;

import android.view.WindowInsetsController;

public final class NavBarHelper {
    public static void setLightNavigationBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
