/*
 * Handles the "more" icon of a post. If the post belongs to the signed-in user, it shows a delete
 * dialog for that post; otherwise it shows the report-and-block dialog with the author's id,
 * nickname and avatar. Both dialogs use the child fragment manager of the adapter's fragment, so
 * nothing appears when the adapter has no fragment.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talbetix.caipiao.circle.model.CirCleUserInfo
import com.talbetix.caipiao.circle.ui.fragments.DeleteDialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import app.redpoint.IMCallback

class MoreClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag as Int
        val post = adapter.posts[index]
        val currentUser: CirCleUserInfo = IMCallback.getInstance().buildCirCleUserInfo()
        if (adapter.fragment != null) {
            val manager = adapter.fragment!!.childFragmentManager
            // Ownership is decided by comparing the current user's circleUserId string with the
            // post's userId converted to a string.
            if (TextUtils.equals(
                    currentUser.circleUserId,
                    "" + post.userId
                )
            ) {
                //show delete dialog
                val postId = "" + post.id
                // The adapter's fragmentHashCode is passed to the dialog under the key
                // ARG_HAST_CODE, next to the post id.
                val hashCode = adapter.fragmentHashCode
                try {
                    val fragment = DeleteDialogFragment()
                    val arg = Bundle()
                    arg.putString("post_id", postId)
                    arg.putInt("ARG_HAST_CODE", hashCode)
                    fragment.arguments = arg
                    // Any exception while building or showing the dialog is caught and dropped, so
                    // in that case the tap has no visible effect.
                    fragment.show(manager, null)
                } catch (ignore: Exception) {
                }
            } else {
                ReportAndBlockDialogFragment.show(
                    post.userId.toString(),
                    post.nickName,
                    post.avatarUrl,
                    post.id.toString(),
                    manager
                )
            }
        }
    }
}
