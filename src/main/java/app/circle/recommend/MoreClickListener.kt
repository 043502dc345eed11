/*
 * Opens the overflow action for a post. When the signed-in circle user id equals the author's id,
 * it shows a DeleteDialogFragment built with the post id and the adapter's requestHashCode.
 * Otherwise it shows the report-and-block dialog for the author and post. Nothing happens while
 * the adapter has no fragment, because both dialogs need its child fragment manager.
 */
package app.circle.recommend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talbetix.caipiao.circle.ui.fragments.DeleteDialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import app.redpoint.IMCallback

class MoreClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(postsView: View) {
        val index = postsView.tag as Int
        val post = adapter.items[index]
        val authData = IMCallback.getInstance().buildCirCleUserInfo()
        val f = adapter.fragment
        if (f != null) {
            val childFragmentManager = f.childFragmentManager
            // TextUtils.equals compares character sequences, so the author id is turned into a
            // string before it is compared with circleUserId.
            if (TextUtils.equals(authData.circleUserId, post.userId.toString())) {
                val postId = post.id.toString() + ""
                val hash = adapter.requestHashCode
                // Any exception from building or showing the delete dialog is swallowed, and the
                // tap then has no effect.
                try {
                    val dialogFragment = DeleteDialogFragment()
                    val args = Bundle()
                    args.putString("post_id", postId)
                    args.putInt("ARG_HAST_CODE", hash)
                    dialogFragment.arguments = args
                    dialogFragment.show(childFragmentManager, null)
                } catch (e: Exception) {
                    // the dialog is simply not shown
                }
            } else {
                ReportAndBlockDialogFragment.show(
                    post.userId.toString() + "",
                    post.nickName,
                    post.avatarUrl,
                    post.id.toString() + "",
                    childFragmentManager
                )
            }
        }
    }
}
