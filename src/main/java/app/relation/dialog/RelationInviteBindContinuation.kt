package app.relation.dialog

import android.view.View
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.relation.RelationInviteDialogFragment
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import util.ResourceHelper
import app.util.ToastHelper

/**
 * Sends the request for [applyId]. Dismisses the dialog on success, otherwise shows the error text.
 * The loading [layout] is always hidden at the end.
 */
suspend fun RelationInviteBindContinuation(
    applyId: Long?,
    fragment: RelationInviteDialogFragment,
    layout: FrameLayout
) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment\$bindViews\$2\$1")
    try {
        try {
            val response = ApiProvider.createService(UserApi::class.java)
            @Suppress("UNCHECKED_CAST")
            val entity = response.refuseRelationBind(
                mapOf("applyId" to applyId) as Map<String, Long>
            )
            if (entity.isSuccess) {
                fragment.dismissAllowingStateLoss()
            } else {
                ToastHelper.showText(entity.message ?: ResourceHelper.getStr(R.string.network_error))
            }
        } catch (e: Exception) {
            ToastHelper.showText(ResourceHelper.getStr(R.string.network_error))
        }
    } finally {
        fragment.resetBindState()
        layout.visibility = View.GONE
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment\$bindViews\$2\$1")
    }
}
