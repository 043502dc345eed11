/*
 * One click listener serving two screens, chosen by type. Type 0 casts its three untyped arguments
 * to a dark row holder, user info and bottom menu, removes the user's guest status and closes the
 * menu. Any other type treats them as the guild activity, its menu binding and a popup. It opens
 * the application list, hides both red dots, records the newest id and closes the popup.
 */
package app.vellemex

import android.view.View
import android.widget.PopupWindow
import com.talbetix.func.gonghui.databinding.LayoutGuildMenuBinding
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import router.Router
import app.trace.TraceLog

class MenuActionClickListener(private val owner: Any, private val item: Any, private val menu: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The casts in each branch throw ClassCastException if the arguments do not match the
        // types that branch expects.
        when (type) {
            0 -> {
                val holder = owner as UserLinkInfoViewDarkHolder
                val info = item as BlockedUserInfo
                val fragment = menu as BottomCommonMenuFragment
                TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$24", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
                val roomId = holder.getLogRoomId()
                val targetId = info.userId
                // The result of unsetGuest is not used here.
                RoomUserTypeHelper.unsetGuest(roomId, targetId) {}
                // Closes the menu without waiting for unsetGuest's callback.
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$24", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
            }
            else -> {
                // Every nonzero type lands here. This branch has no trace calls.
                val activity = owner as GuildMainActivity
                val binding = item as LayoutGuildMenuBinding
                val popup = menu as PopupWindow

                // Opens the generic empty activity, passing the fragment route as the routerStr
                // extra and the activity as the navigation context.
                Router.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/gonghui/GuildApplyListFragment").navigation(activity)

                // Both the popup's red dot and the activity's menu red dot are hidden before the
                // id is saved.
                binding.viewRedPoint.visibility = View.GONE
                activity.binding.viewMenuRedPoint.visibility = View.GONE

                // Remember the newest application id so the red point stays hidden until a newer one arrives
                val last_app_id = activity.viewModel.guildInfo.value?.id?.toLong()
                // If guildInfo has no value or its id is null, nothing is stored.
                if (last_app_id != null) {
                    // The stored id, which defaults to 0, is only raised. For example, stored 40
                    // and current 42 writes 42, while stored 42 and current 42 writes nothing.
                    if (SpUtils.getInitSp().preferences.getLong("guild_last_application_id", 0L) < last_app_id) {
                        SpUtils.getInitSp().putLong(last_app_id, "guild_last_application_id", false)
                    }
                }

                // The popup closes last, after navigation and the preference write.
                popup.dismiss()
            }
        }
    }
}
