/*
 * Handles a click on a user row in one of two ways, chosen by kind. For kind 0, the holder is an
 * identity list row and the payload is its binding: after a fast-click check it opens a mini
 * profile card for the user in info. For any other kind, the holder is a dark link-info row and
 * the payload is a bottom menu: it asks RoomUserTypeHelper to remove the admin role for
 * info.userId in the holder's log room, then closes the menu. Each branch opens and closes a trace
 * with the same name. Callers must pass holder and payload types that match kind.
 */
package app.user.identity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.router.ServiceRouter
import app.trace.TraceLog
import app.util.TimeUtils2
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.user.databinding.ItemDarkIdentityUserInfoBinding
import com.talbetix.soulu.user.ui.identity.IdentityListHolder
import com.talbetix.soulu.user.ui.setting.RoomUserTypeHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder

class UserActionClickListener(
    val holder: RecyclerView.ViewHolder,
    val info: BlockedUserInfo,
    val payload: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Identity list row: open the user's mini card
            0 -> {
                // These casts are unchecked, so a holder or payload of another type throws
                // ClassCastException here.
                val self = holder as IdentityListHolder
                val binding = payload as ItemDarkIdentityUserInfoBinding
                TraceLog.beginTrace("bind\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
                // A click that comes too soon after the last one is dropped, and the trace is
                // still closed on this early return.
                if (TimeUtils2.isClickTooFast()) {
                    return TraceLog.endTrace("bind\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
                }
                // The holder's theme picks the card type: a dark row opens the card as
                // "identity_admin", otherwise as "identity_guest".
                val type = if (self.darkTheme) "identity_admin" else "identity_guest"
                // If no RoomPopService is registered, the safe call skips the popup. A root
                // context that is not a FragmentActivity passes a null fragment manager.
                ServiceRouter.getService(RoomPopService::class.java)?.popMiniCard(
                    info.userId,
                    info.headAvatar,
                    info.nickName,
                    type,
                    (binding.getRootView().getContext() as? FragmentActivity)?.getSupportFragmentManager()
                )
                TraceLog.endTrace("bind\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/identity/IdentityListHolder")
            }

            // Host menu: remove the user's admin role and close the menu
            else -> {
                // This branch has no fast-click guard, so each tap sends its own unset request.
                val self = holder as UserLinkInfoViewDarkHolder
                val fragment = payload as BottomCommonMenuFragment
                TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$16", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                val roomId = self.getLogRoomId()
                val uid = info.userId
                RoomUserTypeHelper.unsetAdmin(
                    roomId,
                    uid,
                ) { result: BlockedUserInfo? ->
                    if (result != null) {
                        result.userType
                    }
                }
                // The menu closes right after the request is sent, without waiting for the
                // callback. The state-loss variant does not throw if the host state has already
                // been saved.
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25\$lambda\$16", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
            }
        }
    }
}
