/*
 * Accepts a pending relation invite: scene 2 calls the unbind-agree endpoint and any other scene
 * calls the bind-agree endpoint. On success the invite is removed from the received list and an
 * EmojiEvent is posted on the bus. A server failure shows the response message, and a thrown
 * exception shows a network-error toast.
 */
package app.relation.invite

import app.util.ToastHelper
import app.image.EventBus2
import app.event5.EmojiEvent
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel
import app.relation.BindSuccessDedup

/**
 * 中文注释：同意邀请/解绑邀请协程体（对应 RelationInviteViewModel.agree）。
 */
suspend fun RelationInviteViewModel.runAgree(
    item: RelationInviteItemModel,
    applyId: Long,
    userId: String
) {
    try {
        val scene = item.scene
        // Only scene 2 counts as an unbind request; every other value, including unknown ones,
        // takes the bind branch.
        if (scene == 2) {
            val resp =
                commonApi.agreeRelationUnbind(mapOf("applyId" to applyId))
            if (resp.isSuccess) {
                removeReceivedItem(item.inviteId)
                _unbindResultEvent.value = RelationUnbindSuccessMsg(
                    targetUid = item.id,
                    scene = if (item.relationType == RelationType.CP) 1 else 2,
                    targetUserId = userId
                )
                EventBus2.Holder.instance.post(EmojiEvent())
            } else {
                ToastHelper.showText(resp.message)
            }
        } else {
            val resp =
                commonApi.agreeRelationBind(mapOf("applyId" to applyId))
            if (resp.isSuccess) {
                removeReceivedItem(item.inviteId)
                // A null body skips the dedup offer, but the invite is still removed and the event
                // still posted.
                resp.body?.let { BindSuccessDedup.offer(it) }
                EventBus2.Holder.instance.post(EmojiEvent())
            } else {
                ToastHelper.showText(resp.message)
            }
        }
    } catch (_: Exception) {
        ToastHelper.showStringResToast(R.string.network_error_code)
    } finally {
        // Runs after success, server failure and caught exception alike.
        finishAction(userId)
    }
}
