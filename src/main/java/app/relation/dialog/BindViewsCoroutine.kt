/*
 * Accepts a relation bind invite by sending the applyId to the agree endpoint. On success it
 * closes the invite dialog and passes any returned body to BindSuccessDedup; otherwise it shows an
 * error toast. Whatever the outcome, the fragment's bind state is reset and the container is
 * hidden.
 */
package app.relation.dialog

import android.view.View
import android.widget.FrameLayout
import app.network2.ApiProvider
import app.network2.UserApi
import app.relation.BindSuccessDedup
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.relation.RelationInviteDialogFragment
import com.talbetix.soulu.common.utils.ResourceHelper

internal suspend fun bindViews(
    applyId: Long?,
    fragment: RelationInviteDialogFragment,
    container: FrameLayout
) {
    try {
        val api = ApiProvider.createService(UserApi::class.java)
        // The cast only satisfies the API's parameter type; with generic erasure nothing is
        // checked at runtime, so applyId goes into the map as given.
        @Suppress("UNCHECKED_CAST") val body = mapOf("applyId" to applyId) as Map<String, Long>
        val response = api.agreeRelationBind(body)
        if (response.isSuccess) {
            val msgBody = response.body
            // dismissAllowingStateLoss lets the dialog close even if the fragment's state was
            // already saved while the request ran.
            fragment.dismissAllowingStateLoss()
            msgBody?.let { BindSuccessDedup.offer(it) }
        } else {
            // The server message is preferred, and the generic network error string is used only
            // when it is null.
            ToastHelper.showText(response.message ?: ResourceHelper.getStr(R.string.network_error))
        }
    } catch (e: Exception) {
        ToastHelper.showText(ResourceHelper.getStr(R.string.network_error))
    } finally {
        // The finally block runs after success, a failed response or a thrown exception, so the
        // bind state is always reset.
        fragment.resetBindState()
        container.visibility = View.GONE
    }
}
