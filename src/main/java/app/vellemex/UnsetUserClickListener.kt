/*
 * Handles a tap on the remove-member entry that HostMenuBuilder adds for type-2 users. It passes
 * the holder's room id and the info's user id to RoomUserTypeHelper.unsetUser, then closes the
 * bottom menu. Matching trace calls bracket the handler.
 */
package app.vellemex

import android.view.View
import com.talbetix.game.EventCallback
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.trace.TraceLog

class UnsetUserClickListener(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$22", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
        val roomId = holder.getLogRoomId()
        val targetId = info.userId
        // The EventCallback built with 8 is handed to unsetUser; this listener never inspects the
        // result.
        RoomUserTypeHelper.unsetUser(roomId, targetId, EventCallback(8))
        // The dismissal does not wait for the unset request to finish.
        dialog.dismissAllowingStateLoss()
        TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$22", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
    }
}
