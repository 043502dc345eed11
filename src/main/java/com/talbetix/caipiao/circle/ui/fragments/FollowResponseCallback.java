/*
 * Handles the reply to the batch follow request sent from RecommendUserPanel.onClick. It closes
 * the panel's loading dialog and host dialog, reports the server result, and re-enables the follow
 * and change buttons that onClick disabled before sending.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import app.util.ToastHelper;
import app.circle.translate.ResponseListener;

import android.app.Dialog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.soulu.R;

/**
 * FollowResponseCallback
 * * @description 批量关注推荐用户的响应处理
 */
public final class FollowResponseCallback implements ResponseListener {
    public final RecommendUserPanel owner;

    public FollowResponseCallback(RecommendUserPanel recommendUserPanel) {
        this.owner = recommendUserPanel;
    }

    @Override // app.circle.translate.ResponseListener
    public final void onResult(CircleResponse circleResponse) {
        BaseModelJson baseModelJson = circleResponse.getResponseJson();
        RecommendUserPanel panel = owner;
        Dialog loadingDialog = panel.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Dialog alertDialog = panel.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // A null body skips all result handling, but the buttons below are still re-enabled.
        if (baseModelJson != null) {
            switch (baseModelJson.getResult()) {
                case 100:
                    ToastHelper.showText(baseModelJson.getResultDesc());
                    // On success the dismiss callback fires here only when panel.dialog is null.
                    if (panel.dialog == null && panel.dismissCallback != null) {
                        ((RecommendUserPanel.DismissCallback) panel.dismissCallback).onDismissed();
                        break;
                    }
                    break;
                case -1000:
                    u69f_2.ז(panel.context, R.string.moment_toast5);
                    break;
                default:
                    ToastHelper.showText(baseModelJson.getResultDesc());
                    break;
            }
        }
        // Runs for every outcome, so a failed or empty reply never leaves both buttons
        // unclickable.
        panel.followButton.setClickable(true);
        panel.changeButton.setClickable(true);
    }
}
