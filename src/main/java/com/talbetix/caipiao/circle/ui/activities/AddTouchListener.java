/*
 * Drives AddRepeater through the shared pressReleased flag: a press schedules the repeater and
 * clears the flag, a lift or cancel sets it, so a release before two seconds makes the first run
 * stop at once.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts repeated increments after the add button has been held for two seconds.
 */
public final class AddTouchListener implements View.OnTouchListener {
    public final YourFlowersActivity.GiftPopup popup;

    public AddTouchListener(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            popup.handler.postDelayed(popup.addRepeater, 2000);
            popup.pressReleased = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            popup.pressReleased = true;
        }
        // Returning false leaves the event unconsumed, so the button's click listener still
        // receives a tap and adds one through onClick.
        return false;
    }
}
