/*
 * Fills a host's bottom menu according to the target user's userType. Type 1 gets a dismiss-admin
 * entry. Type 2 gets make-admin, make-guest and remove-member entries. Type 4 gets a remove-guest
 * entry. Any other value adds nothing. Each entry wires a listener that carries the same info and
 * dialog, so the later tap acts on this user.
 */
package app.vellemex

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import app.util.ResourceHelper
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import app.user.identity.UserActionClickListener
import app.trace.TraceLog

class HostMenuBuilder(private val info: BlockedUserInfo, private val dialog: BottomCommonMenuFragment, private val holder: UserLinkInfoViewDarkHolder) : Function0<Unit> {
    override fun invoke() {
        TraceLog.beginTrace("showHostMenu\$lambda\$26\$lambda\$25", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
        // Only 1, 2 and 4 are handled. For example, userType 3 leaves the menu as it was.
        when(info.userType) { 
            1 -> {
                // The UserActionClickListener receives the holder, info and dialog, plus the
                // selector 1.
                dialog.addMenuItem(
                    R.drawable.ic_user_admin, 
                    ResourceHelper.getStr(R.string.user_dismiss_admin), 
                    true, 
                    true, 
                    UserActionClickListener(holder, info, dialog, 1)
                )
            }
            2 -> {
                // The three items are added in this call order through the static addItem helper.
                // Each has its own listener class and a trailing integer.
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_admin, ResourceHelper.getStr(R.string.user_make_admin), FINInfoHandler(info, dialog, holder), 8)
                // The user's nickName is formatted into the guest label.
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_guest, ResourceHelper.getStr(R.string.identity_make_guest, info.nickName), SetGuestClickListener(info, dialog, holder), 12)
                BottomCommonMenuFragment.addItem(dialog, R.drawable.ic_user_user, ResourceHelper.getStr(R.string.user_remove_member), UnsetUserClickListener(info, dialog, holder), 4)
            }
            4 -> {
                // Selector 0 routes the tap to MenuActionClickListener's remove-guest branch.
                dialog.addMenuItem(
                    R.drawable.ic_user_guest,
                    ResourceHelper.getStr(
                        R.string.identity_remove_guest,
                        info.nickName
                    ),
                    true,
                    true, 
                    MenuActionClickListener(holder, info, dialog, 0)
                )
            }
        }
        TraceLog.endTrace("showHostMenu\$lambda\$26\$lambda\$25", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder");
    }
}
