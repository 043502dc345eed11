/*
 * Dialog button listener that dismisses the dialog inside a trace begin/end pair; "which" is
 * ignored, so every button acts alike.
 */
package app.user.ui;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TraceLog.beginTrace("onItemClick$lambda$16$lambda$15", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment");
        dialogInterface.dismiss();
        TraceLog.endTrace("onItemClick$lambda$16$lambda$15", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment");
    }
}
