/*
 * Dialog button handler that acts on a blocked-user entry according to actionType. A value of 0
 * removes the user's guest role in the room of an IdentityListFragment, and any other value
 * returns the user's id to the activity hosting a UserFriendFragment. The fragment's type must
 * match the action type, or the cast in onClick throws ClassCastException.
 */
package app.user.identity

import android.app.Activity
import android.content.DialogInterface
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper

class UserActionClickListener2(
    @JvmField val fragment: BaseFragment,
    @JvmField val userInfo: BlockedUserInfo,
    @JvmField val actionType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            // Remove the guest identity of the user in the room
            0 -> {
                (fragment as IdentityListFragment).run {
                    val loading = LoadingUtils.showLoadingDialog(activity)
                    val roomId = this.roomSystemId.toString()
                    val uid = userInfo.userId
                    // The loading dialog closes only in the unsetGuest callback, while the confirm
                    // dialog closes right away.
                    RoomUserTypeHelper.unsetGuest(roomId, uid) {
                        loading?.dismiss()
                    }
                }
                dialog.dismiss()
            }

            // Hand the chosen user back to the calling activity
            else -> {
                fragment as UserFriendFragment
                // The result reuses the activity's launching intent with userId added, so any
                // extras it already carried go back too; with no activity, nothing is set.
                fragment.activity?.setResult(Activity.RESULT_OK, fragment.activity?.intent?.apply {
                    putExtra("userId", userInfo.userId)
                })
                dialog.dismiss()
                fragment.activity?.finish()
            }
        }
    }
}
