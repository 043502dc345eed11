/*
 * Handles a tap on a row's follow button. It picks a report code from the row's list type and
 * sends a report for the three known list types. It then asks UserInfoService to follow the user
 * with that code. The resulting CorpStatsHandler receives the row's info, holder, binding and the
 * shared listener reference.
 */
package app.vellemex

import android.view.View
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import follow.CorpStatsHandler
import kotlin.jvm.internal.Ref
import app.session.UserInfoService
import app.util.StringCryptoUtil
import app.trace.TraceLog

class FollowButtonClickListener(private val info: BlockedUserInfo, private val holder: UserLinkInfoViewHolder, private val binding: ItemBlockedUserInfoBinding, private val listenerRef: Ref.ObjectRef<View.OnClickListener?>) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
        // TYPE is matched as a plain string against exactly three list names.
        val TYPE1 = info.TYPE
        
        // The when sends the report and yields the same event string. For example, TYPE
        // "typeFollowers" reports "profile_follower_follow_click", and followUser receives that
        // string. Any other TYPE sends no report and passes an empty code.
        val log_code = when(TYPE1) { 
            "typeVisitors" -> {
                StringCryptoUtil.logReport("profile_visitor_follow_user", null, null, "follow", info.userId, null, null, null, null, 2022, null, null)
                "profile_visitor_follow_user"
            }
            "typeFollowers" -> {
                // The follower branch differs from the other two only in its event string.
                StringCryptoUtil.logReport("profile_follower_follow_click", null, null, "follow", info.userId, null, null, null, null, 2022, null, null)
                "profile_follower_follow_click"
            }
            "typeFollowing" -> {
                StringCryptoUtil.logReport("profile_following_follow_click", null, null, "follow", info.userId, null, null, null, null, 2022, null, null)
                "profile_following_follow_click"
            }
            else -> ""
        }
        // The handler is built with the same row objects as FollowResetCallback plus the constant
        // 1. The last lambda does nothing.
        UserInfoService.followUser(
            info.userId, log_code, CorpStatsHandler(
                info,
                holder,
                binding,
                listenerRef,
                1,
            ),
            { Unit }
        )
        TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder");
    }
}
