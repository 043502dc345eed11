/*
 * Handles the server reply to a gift request: it closes the waiting dialog if one was built, then
 * shows the reply's description as a toast, and on result 100 also dismisses the gift popup.
 */
package com.talbetix.caipiao.circle.ui.activities;

import app.util.ToastHelper;

import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;

import app.circle.translate.ResponseListener;

public final class GiftResultCallback implements ResponseListener {
    public final YourFlowersActivity.GiftPopup popup;

    public GiftResultCallback(YourFlowersActivity.GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onResult(CircleResponse response) {
        BaseModelJson json = response.getResponseJson();

        if (popup.waitingDialog != null) {
            popup.waitingDialog.dismiss();
        }
        // 100 is the success code; any other code only shows the description and keeps the popup
        // open with its current count.
        if (json.getResult() == 100) {
            String desc = json.getResultDesc();
            ToastHelper.showText(desc);
            YourFlowersActivity.GiftPopup giftPopup = popup;
            giftPopup.dismiss();

            if (giftPopup.anchor != null) {
                throw null;
            }
        } else {
            ToastHelper.showText(json.getResultDesc());
        }
    }
}
