/*
 * Sends a refusal of the relation unbind request identified by applyId. On success it closes the
 * dialog. On failure it shows the server message, or the network-error string when the message is
 * null or the call throws.
 */
package app.relation.dialog

import android.widget.FrameLayout
import app.util.ToastHelper
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment
import com.talbetix.soulu.common.utils.ResourceHelper

class UnbindDialogCoroutine(
    private val applyId: Long?,
    private val dialogFragment: RelationUnbindDialogFragment,
    private val layout: FrameLayout
) {

    suspend fun unbind() {
        try {
            val response = ApiProvider
                .createService(UserApi::class.java)
                .refuseRelationUnbind(mapOf("applyId" to applyId))

            if (response.isSuccess) {
                // dismissAllowingStateLoss closes the dialog even if its state has already been
                // saved.
                dialogFragment.dismissAllowingStateLoss()
            } else {
                ToastHelper.showText(
                    response.message ?: ResourceHelper.getStr(
                        R.string.network_error
                    )
                )
            }
        } catch (e: Exception) {
            ToastHelper.showText(
                ResourceHelper.getStr(
                    R.string.network_error
                )
            )
        } finally {
            // This always runs, so the bind state is reset and the layout hidden after success, an
            // error response or an exception alike.
            dialogFragment.resetBindState()
            layout.visibility = FrameLayout.GONE
        }
    }
}
