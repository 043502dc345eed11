/*
 * Treats a finger lifted above the top edge of pop_layout, measured in the popup view's own
 * coordinates, as a tap outside the content and closes the popup.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.view.MotionEvent;
import android.view.View;

import com.talbetix.soulu.R;

/**
 * Dismisses the popup when a touch is released above its content layout.
 */
public final class PopupDismissListener implements View.OnTouchListener {
    public final YourFlowersActivity.GiftPopup popup;

    public PopupDismissListener(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int top = popup.popupView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                popup.dismiss();
            }
        }
        // Returning true consumes every touch on the popup view, including those that do not
        // dismiss.
        return true;
    }
}
