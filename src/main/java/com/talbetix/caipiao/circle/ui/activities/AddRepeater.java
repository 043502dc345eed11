/*
 * Steps the gift count up every 200 ms while the add button stays pressed, re-posting itself on
 * the popup's handler until pressReleased is seen true, then removing any queued copy.
 */
package com.talbetix.caipiao.circle.ui.activities;

public final class AddRepeater implements Runnable {
    public final YourFlowersActivity.GiftPopup popup;

    public AddRepeater(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (!popup.pressReleased) {
            popup.increment();
            popup.handler.postDelayed(popup.addRepeater, 200);
        } else {
            popup.handler.removeCallbacks(popup.addRepeater);
        }
    }
}
