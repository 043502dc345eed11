/*
 * Sends a click either to the gift-send handler of a notice message or to an admin menu item that
 * removes a user's guest status in a room. Code 0 picks the gift branch, and any other code takes
 * the menu branch. The menu branch reads the room id from the holder and the user id from the
 * blocked-user info. It starts UnsetGuestAction on the IO dispatcher in the app-wide scope, then
 * dismisses the menu at once without waiting for that work. Nested TraceLog begin and end pairs
 * wrap the branch and are closed on both paths.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import coroutine.AppScope
import coroutine.CoroutineLauncher
import dispatchers.IoDispatcher
import app.vellemex.UnsetGuestAction
import app.ui.click2.UserMenuDispatchFunction
import app.trace.TraceLog

/** Shared click listener; [action] selects which handler runs. */
class MessageMenuClickListener(
    private val first: Any?,
    private val keep: IKeep,
    private val third: Any?,
    private val action: Int,
) : View.OnClickListener {
    /**
     * keep is typed IKeep and is cast down to CustomRoomMessage or BlockedUserInfo depending on
     * the branch; a mismatched object throws on click.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> MessageNoticeExtMsgHolder.sendGiftOnClick(
                first as MessageInfo,
                keep as CustomRoomMessage,
                third as MessageNoticeExtMsgHolder,
                v
            )

            else -> {
                val holder = first as UserLinkInfoViewDarkHolder
                val info = keep as BlockedUserInfo
                val fragment = third as BottomCommonMenuFragment
                TraceLog.begin(
                    "showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$12",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
                )
                val roomId = holder.getLogRoomId()
                val userId = info.userId
                // One callback serves both cases: it gets the launched action's result, or null at
                // once when an id is missing.
                val callback = UserMenuDispatchFunction(2)
                TraceLog.begin("unsetGuest", "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper")
                if (roomId != null && userId != null) {
                    val dispatcher = IoDispatcher.dispatcher
                    val unsetGuest = UnsetGuestAction(roomId, userId) { callback.invoke(it) }
                    // Runs the unset request on the IO dispatcher in the app scope; the trailing 2
                    // is passed to CoroutineLauncher.launch as given.
                    CoroutineLauncher.launch(AppScope.INSTANCE, dispatcher, null, { unsetGuest() }, 2)
                    TraceLog.end("unsetGuest", "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper")
                } else {
                    // With no room id or no user id, no request is made, and the callback sees
                    // null instead.
                    callback.invoke(null)
                    TraceLog.end("unsetGuest", "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper")
                }
                // Dismisses without waiting for the request; allowing state loss keeps the dismiss
                // from throwing if the host has already saved its state.
                fragment.dismissAllowingStateLoss()
                TraceLog.end(
                    "showAdminMenu\$lambda\$14\$lambda\$13\$lambda\$12",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
                )
            }
        }
    }
}
