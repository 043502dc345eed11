/*
 * Sends a relation bind request for the given bizType and inviter, turning the caller's loading
 * indicator on and off around the call. Success shows a success toast. A failure shows the server
 * message, or network_error_code when that message is null or empty. An exception is printed and
 * gets the same fallback toast.
 */
package app.relation.dialog

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationBindApplySendReq

internal suspend fun sendBindRelation(
    startLoad: ((Boolean) -> Unit)?,
    bizType: Int,
    inviter: String
) {
    // startLoad is optional; when it is null, no loading state is shown.
    startLoad?.invoke(true)
    try {
        val api = ApiProvider.createService(UserApi::class.java)

        val response = api.applyRelationBind(
            RelationBindApplySendReq(
                bizType = bizType,
                inviter = inviter
            )
        )

        if (response.isSuccess) {
            ToastHelper.showStringResToast(R.string.success)
        } else {
            val msg = response.message
            if (!msg.isNullOrEmpty()) {
                ToastHelper.showText(msg)
            } else {
                ToastHelper.showStringResToast(R.string.network_error_code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastHelper.showStringResToast(R.string.network_error_code)
    } finally {
        // The finally block pairs with the earlier true call, so loading ends on every path,
        // including exceptions.
        startLoad?.invoke(false)
    }
}
