/*
 * Runs as the success step of an unfollow started by ConfirmUserActionListener. It always marks
 * the info as not followed. It then puts the follow listener stored in listenerRef back on the
 * tvBlock view, but only while the holder still shows the same user.
 */
package app.vellemex

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import kotlin.jvm.internal.Ref
import app.trace.TraceLog

class FollowResetCallback(private val info: BlockedUserInfo, private val holder: UserLinkInfoViewHolder, private val binding: ItemBlockedUserInfoBinding, private val listenerRef: Ref.ObjectRef<View.OnClickListener?>) : Function0<Unit> {
    override fun invoke() {
        TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$8\$lambda\$5\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
        // Cleared even when the row has since been rebound to another user, because info is the
        // object captured at click time.
        info.isFollow = 0
        // Only restore the follow listener if the holder still shows this user
        if (info.userId == holder.userInfo?.userId) {
            // element is read now, not at construction, so the latest stored listener is attached.
            // A null element clears the click handler.
            binding.tvBlock.setOnClickListener(listenerRef.element)
        }
        TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$8\$lambda\$5\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
    }
}
