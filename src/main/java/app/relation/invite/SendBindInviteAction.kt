/*
 * Handles a bind tap on one row of the sent list. It finds the target user in the fragment's view
 * model and, when the row is not busy, marks it loading and sends the bind invite. The row
 * position and item are captured at construction and passed to the view model unchanged.
 */
package app.relation.invite

import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import app.trace.TraceLog

class SendBindInviteAction(val fragment: RelationInviteFragment, val inviteItem: RelationSentItemModel, val position: Int) : Function0<Unit> {
    override fun invoke() {
        TraceLog.beginTrace("onSentBindClick\$lambda\$19", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
        val viewModel = fragment.viewModel
        val targetUserId = inviteItem.id
        TraceLog.beginTrace("sendBindInvite", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel")
        // An empty id does nothing except close the trace.
        if (targetUserId.isEmpty()) {
            TraceLog.endTrace("sendBindInvite", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel")
        } else {
            // Look the user up in the sent list first, then in the sent search results
            val currentSent = viewModel.sentList.value?.find { it.id == targetUserId }
                ?: viewModel.sentSearchResult.value?.find { it.id == targetUserId }
            // The tap is dropped when the user is in neither list or when a cp or friend action on
            // that entry is already loading. This way, repeated taps during a pending request send
            // nothing more.
            if (currentSent != null && !currentSent.cpLoading && !currentSent.friendLoading) {
                // The loading flag is set before the request goes out, so a later tap on the same
                // row finds it busy at the check above.
                viewModel.setSentActionLoading(position, targetUserId, true)
                viewModel.sendBindInvite(position, targetUserId)
                TraceLog.endTrace("sendBindInvite", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel")
            } else {
                TraceLog.endTrace("sendBindInvite", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel")
            }
        }
        TraceLog.endTrace("onSentBindClick\$lambda\$19", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
    }
}
