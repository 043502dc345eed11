package app.relation.dialog

import android.view.View
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import util.ResourceHelper
import app.util.ToastHelper

/**
 * Sends the request for [applyId]. Dismisses the dialog on success, otherwise shows the error text.
 * The loading [layout] is always hidden at the end.
 */
suspend fun RelationUnbindBindContinuation(
    applyId: Long?,
    fragment: RelationUnbindDialogFragment,
    layout: FrameLayout
) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment\$bindViews\$1\$1")
    try {
        try {
            val response = ApiProvider.createService(UserApi::class.java)
            val entity = response.agreeRelationUnbind(
                mapOf("applyId" to applyId)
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
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment\$bindViews\$1\$1")
    }
}
