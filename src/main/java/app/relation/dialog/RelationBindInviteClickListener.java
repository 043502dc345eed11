/*
 * Handles the confirm button of the bind invite dialog. If tracking info is present it reports an
 * "invite" click, then dismisses the dialog. A supplied onConfirm callback then runs in place of
 * the default action. Otherwise a bind request for targetId is launched as a coroutine on
 * RelationBindInviteHelper's shared scope, and onResult is handed on to that request.
 */
package app.relation.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.trace.TraceLog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coroutine.CoroutineLauncher;

public final class RelationBindInviteClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final RelationBindInviteHelper.InvitePopupTrackInfo trackInfo;
    public final Function0 onConfirm;
    public final String targetId;
    public final Function1 onResult;

    /**
     * trackInfo and onConfirm may be null; each selects a branch in onClick.
     */
    public RelationBindInviteClickListener(
        int type,
        RelationBindInviteHelper.InvitePopupTrackInfo invitePopupTrackInfo,
        Function0 onConfirm,
        String targetId,
        Function1 onResult
    ) {
        this.type = type;
        this.trackInfo = invitePopupTrackInfo;
        this.onConfirm = onConfirm;
        this.targetId = targetId;
        this.onResult = onResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TraceLog.beginTrace("showConfirmDialog$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
        CoroutineScope scope = RelationBindInviteHelper.scope;
        // When a tracking record is present, the click is reported before the dialog is dismissed, whichever action follows.
        if (trackInfo != null) {
            RelationBindInviteHelper.reportInvitePopupClick(type, "invite", trackInfo);
        }
        dialogInterface.dismiss();
        // A given onConfirm takes precedence, and the bind request is sent only when none is
        // supplied.
        if (onConfirm != null) {
            onConfirm.invoke();
        } else {
            TraceLog.beginTrace("sendBindRelation", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
            // TextUtils.isEmpty is true for null or a zero-length id, so no request is launched
            // then.
            if (TextUtils.isEmpty(targetId)) {
                TraceLog.endTrace("sendBindRelation", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
            } else {
                // The launch returns at once, so the request runs after onClick has finished and
                // the dialog is closed.
                CoroutineLauncher.launch(scope, null, null, (s, cont) -> SendBindRelationCoroutineKt.sendBindRelation(onResult, type, targetId, cont), 3);
                TraceLog.endTrace("sendBindRelation", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
            }
        }
        TraceLog.endTrace("showConfirmDialog$lambda$0", "com/talbetix/soulu/common/dialog/relation/RelationBindInviteHelper");
    }
}
