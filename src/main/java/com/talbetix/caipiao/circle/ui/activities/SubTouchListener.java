/*
 * Drives SubRepeater through the shared subReleased flag: a press schedules the repeater and
 * clears the flag, a lift or cancel sets it, so a release before two seconds makes the first run
 * stop at once.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts repeated decrements after the subtract button has been held for two seconds.
 */
public final class SubTouchListener implements View.OnTouchListener {
    public final YourFlowersActivity.GiftPopup popup;

    public SubTouchListener(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            popup.handler.postDelayed(popup.subRepeater, 2000);
            popup.subReleased = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            popup.subReleased = true;
        }
        // Returning false leaves the event unconsumed, so the click listener still receives a tap
        // and subtracts one through onClick.
        return false;
    }
}
