/*
 * Forwards a dialog show event to a static handler on TUIGroupChatFragment, passing the dialog; it
 * holds no state.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

public final class GroupChatShowListener implements DialogInterface.OnShowListener {

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TUIGroupChatFragment.ignoreRemoveDialogDismiss$lambda$11(dialogInterface);
    }
}
