/*
 * Handles a tap on a host menu entry by asking RoomUserTypeHelper to make the user in info an
 * admin of the holder's room, then closing the menu; the click is wrapped in paired begin/end
 * trace calls.
 */
package app.vellemex

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.trace.TraceLog

class HostMenuClickListener(
    private val info: BlockedUserInfo,
    private val fragment: BottomCommonMenuFragment,
    private val holder: UserLinkInfoViewDarkHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$18", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        holder.getLogRoomId().also { roomId ->
            val id = info.userId
            TraceLog.beginTrace("setAdmin\$default", "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper")
            // The empty callback means the outcome of the request is ignored here.
            RoomUserTypeHelper.setAdmin(roomId, id, callback = {})
            TraceLog.endTrace("setAdmin\$default", "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper")
        }
        // Closes the menu right after issuing the request rather than after its result, and the
        // state-loss variant still dismisses if state was already saved.
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$18", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
    }
}
