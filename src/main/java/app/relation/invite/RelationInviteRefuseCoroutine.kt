/*
 * Declines a relation invite, using the unbind-refuse endpoint for scene 2 and the bind-refuse
 * endpoint otherwise. Unlike the agree path it posts no events and only removes the invite on
 * success.
 */
package app.relation.invite

import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel

/**
 * 中文注释：拒绝邀请协程体。
 * 调用方：`RelationInviteViewModel.refuse`。
 */
suspend fun RelationInviteViewModel.runRefuse(
    item: RelationInviteItemModel,
    applyId: Long,
    userId: String
) {
    try {
        val scene = item.scene
        val resp = if (scene == 2) {
            commonApi.refuseRelationUnbind(mapOf("applyId" to applyId))
        } else {
            commonApi.refuseRelationBind(mapOf("applyId" to applyId))
        }
        if (resp.isSuccess) {
            removeReceivedItem(item.inviteId)
        } else {
            ToastHelper.showText(resp.message)
        }
    } catch (_: Exception) {
        ToastHelper.showStringResToast(R.string.network_error_code)
    } finally {
        // Runs after every outcome, including a caught exception, as in the agree path.
        finishAction(userId)
    }
}
