package callback

import app.session.UserInfoService
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment

/**
 * Merged one-argument callbacks (own code), chosen by [kind]. Kind 1: the greeting typed in the
 * recommended-detail add-friend dialog; the friend request for [first] (the row's user) is sent
 * with it, and the row [second] is redrawn as pending on success, or as a friend when the server
 * answers 121009 (already friends).
 */
class IndexedCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val text = value as String
                val data = first as BlockedUserInfo
                val holder = second as RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder
                UserInfoService.addFriend(data.userId, text, onSuccess = {
                    data.friendState = 1
                    holder.bindData(data, holder.bindingAdapterPosition, null)
                }, onFailure = { code ->
                    if (code == 121009) {
                        data.friendState = 2
                        holder.bindData(data, holder.bindingAdapterPosition, null)
                    }
                })
            }
        }
        return Unit
    }
}
