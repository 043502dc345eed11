/*
 * Handles an unfollow tap on a user row. It first logs an analytics event picked by the row's list
 * type. Then it shows a confirmation dialog whose positive button receives
 * ConfirmUserActionListener, built from the same info, event name, holder, binding and ref. The
 * listener itself does no unfollow; that action happens only when the positive button is pressed.
 */
package app.vellemex

import android.view.View
import android.widget.LinearLayout
import app.trace.TraceLog
import app.util.StringCryptoUtil
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder

/**
 * ref holds a nullable click listener in a shared mutable box and is passed through unchanged to
 * the confirm listener.
 */
class UnfollowClickListener(
    val info: BlockedUserInfo,
    val holder: UserLinkInfoViewHolder,
    val binding: ItemBlockedUserInfoBinding,
    val ref: kotlin.jvm.internal.Ref.ObjectRef<View.OnClickListener?>
) : View.OnClickListener {

    override fun onClick(view: View) {
        TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$8", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")

        // clickEvent is assigned once in every branch. For any other TYPE no report is logged, and
        // the empty name still goes to the confirm listener.
        val clickEvent: String
        when (info.TYPE) {
            "typeVisitors" -> {
                clickEvent = "profile_visitor_follow_user"
                // For example, TYPE "typeVisitors" logs "profile_visitor_follow_user" with action
                // "unfollow" and this row's userId.
                StringCryptoUtil.logReport(clickEvent, null, null, "unfollow", info.userId, null, null, null, null, 2022, null, null)
            }
            "typeFollowers" -> {
                clickEvent = "profile_follower_follow_click"
                StringCryptoUtil.logReport(clickEvent, null, null, "unfollow", info.userId, null, null, null, null, 2022, null, null)
            }
            "typeFollowing" -> {
                clickEvent = "profile_following_follow_click"
                StringCryptoUtil.logReport(clickEvent, null, null, "unfollow", info.userId, null, null, null, null, 2022, null, null)
            }
            else -> clickEvent = ""
        }

        // Confirmation dialog before unfollowing
        val builder = CommonDialog.Builder(holder.itemView.context)
        builder.setCancelable(true)
        builder.setTitle(R.string.user_unfollow)
        builder.setMessage(ResourceHelper.getStr(R.string.user_unfollow_tips))
        builder.setButtonOrientation(LinearLayout.VERTICAL)
        builder.setNegativeButton(R.string.user_cancel)
        // Only the positive button is given a listener; the negative button is set with just a
        // label.
        builder.setPositiveButton(
            ResourceHelper.getStr(R.string.user_unfollow),
            ConfirmUserActionListener(info, clickEvent, holder, binding, ref)
        )
        // New dismiss and show listener instances are created for each tap.
        builder.setOnDismissListener(UserLinkDismissListener())
        builder.setOnShowListener(UserLinkShowListener())
        builder.show()

        TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$8", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
    }
}
