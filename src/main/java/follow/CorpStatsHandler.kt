package follow

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import kotlin.jvm.internal.Ref

/**
 * Runs after a follow request succeeded: the user is marked with [followState] and, while the row
 * still shows this user, its button gets the listener held in [listenerRef] (the unfollow action).
 */
class CorpStatsHandler(
    private val info: BlockedUserInfo,
    private val holder: UserLinkInfoViewHolder,
    private val binding: ItemBlockedUserInfoBinding,
    private val listenerRef: Ref.ObjectRef<View.OnClickListener?>,
    private val followState: Int,
) : () -> Unit {
    override fun invoke() {
        info.isFollow = followState
        if (info.userId == holder.userInfo?.userId) {
            binding.tvBlock.setOnClickListener(listenerRef.element)
        }
    }
}
