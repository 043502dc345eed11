/*
 * Sends a relation bind request for a user with a message and reports the outcome by toast; on
 * success it also removes the matching sent item and refreshes the sent data.
 */
package app.relation.invite

import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationBindApplySendReq
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel
import kotlinx.coroutines.launch
import app.util.ToastHelper

fun RelationInviteViewModel.sendBindInvite(uid: Int, message: String) {
    viewModelScope.launch {
        // 发送绑定邀请
        try {
            val req = RelationBindApplySendReq(uid, message)
            val response = commonApi.applyRelationBind(req)
            if (response.isSuccess()) {
                ToastHelper.showStringResToast(R.string.success)
                removeSentItem(message)
                refreshSentDataAfterInvite()
            } else {
                ToastHelper.showText(response.message)
            }
        } catch (e: Exception) {
            ToastHelper.showStringResToast(R.string.network_error_code)
        } finally {
            // This runs after success, an API failure or an exception alike, so the loading flag
            // for this uid and message is cleared on each path.
            setSentActionLoading(uid, message, false)
        }
    }
}
