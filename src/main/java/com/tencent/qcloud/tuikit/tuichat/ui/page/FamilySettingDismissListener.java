/*
 * Stateless dismiss listener that passes the dismissed dialog straight to the kick-out dismiss
 * handler of FamilyUserSettingFragment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

public final class FamilySettingDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        FamilyUserSettingFragment.onKickOutDismiss(dialogInterface);
    }
}
