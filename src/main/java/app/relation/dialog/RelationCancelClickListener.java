/*
 * Handles the cancel button of the same confirm dialog. It reports a "cancel" click when tracking
 * info is present, then dismisses the dialog without sending any request.
 */
package app.relation.dialog;

import android.content.DialogInterface;

import app.trace.TraceLog;

import kotlinx.coroutines.CoroutineScope;

public final class RelationCancelClickListener implements DialogInterface.OnClickListener {
    
    public final int type;
    public final RelationBindInviteHelper.InvitePopupTrackInfo trackInfo;
    
    /**
     * A null trackInfo skips the click report, and the dialog is still dismissed.
     */
    public RelationCancelClickListener(int type, RelationBindInviteHelper.InvitePopupTrackInfo invitePopupTrackInfo) {
        this.type = type;
        this.trackInfo = invitePopupTrackInfo;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TraceLog.beginTrace("showConfirmDialog$lambda$1", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
        CoroutineScope scope = RelationBindInviteHelper.scope;
        // When a tracking record is present, it is reported before dismiss, so the report is made
        // even if dismissing has side effects.
        if (this.trackInfo != null) {
            RelationBindInviteHelper.reportInvitePopupClick(this.type, "cancel", this.trackInfo);
        }
        dialogInterface.dismiss();
        TraceLog.endTrace("showConfirmDialog$lambda$1", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
    }
}
