/*
 * Confirms an unfollow from a dialog button. It sends an unfollow request for the row's user, then
 * closes the dialog. FollowResetCallback gets the same row objects and the shared listener
 * reference, so the follow button can be re-wired once the unfollow completes.
 */
package app.vellemex

import android.content.DialogInterface
import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import kotlin.jvm.internal.Ref
import app.session.UserInfoService
import app.trace.TraceLog

class ConfirmUserActionListener(private val info: BlockedUserInfo, private val name: String, private val holder: UserLinkInfoViewHolder, private val binding: ItemBlockedUserInfoBinding, private val listenerRef: Ref.ObjectRef<View.OnClickListener?>) : DialogInterface.OnClickListener {
    /**
     * The which argument is ignored, so any button wired to this listener runs the unfollow.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$8\$lambda\$5", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
        
        // The trailing lambda only returns Unit, so the second handler slot does nothing.
        UserInfoService.unfollowUser(
            info.userId,
            name,
            FollowResetCallback(
                info,
                holder,
                binding,
                listenerRef
            ),
            { Unit }
        )
        // The dialog closes right after the request is issued, before FollowResetCallback runs.
        di.dismiss()
        TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$8\$lambda\$5", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
    }
}
