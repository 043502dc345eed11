/*
 * A PopupWindow with one extra public field, a nullable UiActionFunction listener. The constructor
 * passes straight through to the platform class.
 */
package app.gift;

import android.view.View;
import android.widget.PopupWindow;

import org.jetbrains.annotations.Nullable;

import app.callbacks.UiActionFunction;

public class GiftPopupWindow extends PopupWindow {

    @Nullable
    public UiActionFunction listener;

    public GiftPopupWindow(View view, int w, int h, boolean focusable) {
        super(view, w, h, focusable);
    }
}
