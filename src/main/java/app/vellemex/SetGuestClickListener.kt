/*
 * Handles a tap on the make-guest entry that HostMenuBuilder adds for type-2 users. It takes the
 * room id from the holder and the user id from the info. It asks RoomUserTypeHelper to make that
 * user a guest and then closes the bottom menu, with one trace label around the handler.
 */
package app.vellemex

import android.view.View
import com.talbetix.game.AppUpdateTask
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.trace.TraceLog

class SetGuestClickListener(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$20", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
        val roomId = holder.getLogRoomId()
        val targetId = info.userId
        // The AppUpdateTask built with 4 is only passed along as the callback; nothing here reads
        // its result.
        RoomUserTypeHelper.setGuest(roomId, targetId, callback = AppUpdateTask(4))
        // The menu closes immediately after the request call, regardless of its outcome.
        dialog.dismissAllowingStateLoss()
        TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$20", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
    }
}
