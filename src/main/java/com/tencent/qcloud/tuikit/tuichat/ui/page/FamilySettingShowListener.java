/*
 * Stateless show listener that passes the dialog to
 * FamilyUserSettingFragment.onRemoveCoCaptainDismiss as soon as the dialog appears.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

public final class FamilySettingShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        FamilyUserSettingFragment.onRemoveCoCaptainDismiss(dialogInterface);
    }
}
