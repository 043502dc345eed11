/*
 * On confirm, sends a delete-post request through a new CircleDataLoader and then dismisses the
 * fragment's confirmation dialog. The post index comes from the fragment's dialogBuilder value and
 * the post id from its dialogHolder value. The user id and token come from the IM callback's user
 * info, and all three go into the request's parameter map. If no index is set, no request is sent,
 * but the dialog is still closed.
 */
package com.talbetix.caipiao.circle.ui.fragments

import android.content.DialogInterface
import com.talbetix.caipiao.circle.model.CirCleUserInfo
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import app.redpoint.IMCallback
import circle.loader.CircleDataLoader
import java.util.HashMap

class DeleteConfirmListener(val deleteFragment: DeleteDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 获取 postId 和 index 参数
        val dialogFragment = deleteFragment
        val index = dialogFragment.dialogBuilder.value as Int?
        if (index != null) {
            // 创建 CircleDataLoader 加载器实例
            val loader = CircleDataLoader()
            val postId = dialogFragment.dialogHolder.value as String?
            val userInfo: CirCleUserInfo = IMCallback.getInstance().buildCirCleUserInfo()
            val userId = userInfo.circleUserId
            val token = userInfo.userToken
            val params: MutableMap<String, String> = HashMap()
            params[HttpParams.POST_ID.param] = postId.toString()
            params[HttpParams.USER_ID.param] = userId.toString()
            params[HttpParams.USER_TOKEN.param] = token
            // 调用删除帖子的方法
            loader.deletePost(index.toInt(), params)
        }
        // 关闭对话框
        val dialog: CommonSoulDialog? = dialogFragment.confirmDialog
        // This dismissal runs whether or not a delete request was sent.
        dialog?.dismiss()
    }

}
