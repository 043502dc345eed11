package widget;

import android.widget.PopupWindow;

/**
 * Dismiss listener of the popup window: once the window is gone its content view is released, so
 * the next showAtLocation starts from the view set for it.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {

    public final PopupController controller;

    public DismissListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.popupWindow.setContentView(null);
    }
}
