/*
 * Dialog show listener that holds only a kind set at construction, so one class can be installed
 * on different dialogs and still take the right action when each one is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder;

import app.trace.TraceLog;

/**
 * kind 0 forwards to the kick-out cancel handler; every other value only emits a matched trace
 * pair.
 */
public final class UserLinkShowDispatchListener implements DialogInterface.OnShowListener {
    public final int kind;

    public UserLinkShowDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                FamilyUserSettingFragment.onKickOutCancel(dialogInterface);
                return;
            // The trace pair has nothing between its begin and end calls, so it only records that
            // the show event fired.
            default: {
                TraceLog.beginTrace("bindUserInfo$lambda$23$lambda$18$lambda$17",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                TraceLog.endTrace("bindUserInfo$lambda$23$lambda$18$lambda$17",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
                return;
            }
        }
    }
}
