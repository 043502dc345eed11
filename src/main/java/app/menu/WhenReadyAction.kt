package app.menu

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import app.util.ResourceHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.vellemex.AdminSetGuestClickListener
import app.vellemex.AdminUnsetUserClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageMenuClickListener
import app.trace.TraceLog

/**
 * Fills the admin's bottom menu for one user according to userType. 2 offers make guest and remove
 * member; 4 offers remove guest. Any other value adds nothing.
 */
class WhenReadyAction(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : Function0<Unit> {
    override fun invoke() {
        TraceLog.beginTrace("showAdminMenu\$lambda\$14\$lambda\$13", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        when (info.userType) {
            2 -> {
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_guest, ResourceHelper.getStr(R.string.identity_make_guest, info.nickName), AdminSetGuestClickListener(info, dialog, holder), 12)
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_user, ResourceHelper.getStr(R.string.user_remove_member), AdminUnsetUserClickListener(info, dialog, holder), 4)
            }
            4 -> {
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_guest, ResourceHelper.getStr(R.string.identity_remove_guest, info.nickName), MessageMenuClickListener(holder, info, dialog, 1), 4)
            }
        }
        TraceLog.endTrace("showAdminMenu\$lambda\$14\$lambda\$13", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
    }
}
