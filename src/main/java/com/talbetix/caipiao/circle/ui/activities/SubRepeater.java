/*
 * Steps the gift count down every 200 ms while the subtract button stays pressed, re-posting
 * itself on the popup's handler until subReleased is seen true, then removing any queued copy.
 */
package com.talbetix.caipiao.circle.ui.activities;

public final class SubRepeater implements Runnable {
    public final YourFlowersActivity.GiftPopup popup;

    public SubRepeater(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (!popup.subReleased) {
            popup.decrement();
            popup.handler.postDelayed(popup.subRepeater, 200);
        } else {
            popup.handler.removeCallbacks(popup.subRepeater);
        }
    }
}
