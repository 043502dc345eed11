package widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Holds the popup window BetteView shows over its ball grid and whether a touch outside the
 * window may dismiss it.
 */
public final class PopupController {

    public PopupWindow popupWindow;

    public boolean outsideDismiss;

    public void setContentView(View view) {
        popupWindow.setContentView(view);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
