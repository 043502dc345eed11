/*
 * Handles a tap on the remove-member entry of an admin menu. It reads the room id from the holder
 * and the user id from the info, and passes both to RoomUserTypeHelper.unsetUser. It then closes
 * the bottom menu, with matching begin and end trace calls around the handler.
 */
package app.vellemex

import android.view.View
import app.room.util.ActionDispatcher
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.trace.TraceLog

class AdminUnsetUserClickListener(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraceLog.beginTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$10", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
        val roomId = holder.getLogRoomId()
        val targetId = info.userId
        // The dispatcher built with 7 is handed over as the result handler; nothing here inspects
        // what it receives.
        RoomUserTypeHelper.unsetUser(roomId, targetId, ActionDispatcher(7))
        // Dismissal does not wait for the unset request to finish.
        dialog.dismissAllowingStateLoss()
        TraceLog.endTrace("showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$10", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
    }
}
