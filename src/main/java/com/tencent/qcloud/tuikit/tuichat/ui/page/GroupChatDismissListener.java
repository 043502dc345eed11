/*
 * Forwards a dialog dismiss to a static handler on TUIGroupChatFragment, passing the dialog; it
 * holds no state.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.DialogInterface;

public final class GroupChatDismissListener implements DialogInterface.OnDismissListener {

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        TUIGroupChatFragment.ignoreRemoveDialogCancel$lambda$12(dialogInterface);
    }
}
