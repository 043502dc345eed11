package app.vellemex

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder

/**
 * Click handler for the host menu's make-admin item: asks the server to make this user an admin
 * in the holder's room (SetAdminAction reports the result), then closes the menu.
 */
class FINInfoHandler(
    private val info: BlockedUserInfo,
    private val dialog: BottomCommonMenuFragment,
    private val holder: UserLinkInfoViewDarkHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomUserTypeHelper.setAdmin(holder.getLogRoomId(), info.userId) { }
        dialog.dismissAllowingStateLoss()
    }
}
