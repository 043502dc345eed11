/*
 * Handles a tap on the make-guest entry of an admin menu. It takes the room id from the holder and
 * the target user id from the info, and asks RoomUserTypeHelper to make that user a guest. It then
 * closes the bottom menu, with one matching trace label around the whole handler.
 */
package app.vellemex

import android.view.View
import app.room.util.SwitchLambda
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.trace.TraceLog

class AdminSetGuestClickListener(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraceLog.beginTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$8", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
        val roomId = holder.getLogRoomId()
        val targetId = info.userId
        // The callback is passed by name, and this listener never reads it or waits for it.
        RoomUserTypeHelper.setGuest(roomId, targetId, callback = SwitchLambda(3))
        // The menu closes as soon as setGuest returns. The state-loss-tolerant dismiss avoids an
        // exception if the host has already saved its state.
        dialog.dismissAllowingStateLoss()
        TraceLog.endTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$8", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
    }
}
