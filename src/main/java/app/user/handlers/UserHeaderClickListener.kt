/*
 * Handles clicks for two unrelated screens, chosen by type. Type 0 is the replace choice in a
 * photo's bottom sheet, and any other value is a tap on a blocked-user row's header. The three
 * untyped constructor values are cast per branch, so callers must pass the matching objects for
 * the type or the cast throws. In the header branch, anonymous users and rapid repeat taps are
 * ignored. Friends-share-room rows open the user centre and send a report, while other rows pop a
 * mini card and log analytics for member and online-user lists. Each normal exit ends the TraceLog
 * span it opened.
 */
package app.user.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.router.ServiceRouter
import app.trace.TraceLog
import app.util.Analytics
import app.util.TimeUtils2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.user.databinding.ItemDarkBlockedUserInfoBinding
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.BottomMenuFragment
import com.talbetix.soulu.user.ui.PhotoEditFragment
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder

/**
 * For type 0, item is the bottom menu, itemBinding the photo edit fragment and holder the photo.
 * For any other type, they are the blocked user info, its row binding and the view holder.
 */
class UserHeaderClickListener(
    val item: Any?,
    val itemBinding: Any?,
    val holder: Any?,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Replace action picked from a photo's bottom menu
            0 -> {
                val menuFragment: BottomSheetDialogFragment = item as BottomMenuFragment
                val photoEditFragment = itemBinding as PhotoEditFragment
                val photo = holder as PhotoModel
                TraceLog.begin(
                    "showReplaceOrDeleteDialog\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/user/ui/PhotoEditFragment",
                )
                // Dismissing with state loss allowed avoids an exception if the fragment state has
                // already been saved.
                menuFragment.dismissAllowingStateLoss()
                // pendingReplaceId is set before the picker launches, so it already holds this
                // photo's id when the picker opens with input 1.
                photoEditFragment.pendingReplaceId = photo.id
                photoEditFragment.systemImage.launch(1)
                TraceLog.end(
                    "showReplaceOrDeleteDialog\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/user/ui/PhotoEditFragment",
                )
            }
            // Click on a user's header in the list
            else -> {
                val info = item as BlockedUserInfo
                val binding = itemBinding as ItemDarkBlockedUserInfoBinding
                val viewHolder = holder as UserLinkInfoViewDarkHolder
                TraceLog.begin(
                    "bind\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder",
                )
                // An anonymStatus of 1 makes the header inert: the span is closed and nothing else
                // happens.
                if (info.anonymStatus == 1) {
                    TraceLog.end(
                        "bind\$lambda\$6\$lambda\$5",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder",
                    )
                    return
                }
                // Taps that TimeUtils2.isClickTooFast judges too close to the previous one are
                // dropped; this check runs only after the anonymity test.
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.end(
                        "bind\$lambda\$6\$lambda\$5",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder",
                    )
                    return
                }
                // Friends-share-room rows skip the mini card. They jump to the user centre with
                // the row type as source and report a header_click event that refers to that type.
                if (info.TYPE == "typeFriendsShareRoom") {
                    ServiceRouterUtils.jumpUserCenter(info.userId, info.TYPE)

                    ReportBuilder()
                        .eventName("header_click")
                        .refer(info.TYPE)
                        .itemId(info.userId)
                        .send()
                    TraceLog.end(
                        "bind\$lambda\$6\$lambda\$5",
                        "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder",
                    )
                    return
                }

                // Maps the row type to the card's source tag, so typeMember gives member and
                // typeOnlineUsers gives online_users. Any other type falls to the else value.
                val socialCardIdentify = when (info.TYPE) {
                    "typeMember" -> "member"
                    "typeOnlineUsers" -> "online_users"
                    else -> ""
                }
                // If no RoomPopService is registered, the safe call skips the card. If the view's
                // context is not a FragmentActivity, null is passed as the fragment manager.
                ServiceRouter.getService(RoomPopService::class.java)?.popMiniCard(
                    info.userId,
                    info.headAvatar,
                    info.nickName,
                    socialCardIdentify,
                    (binding.root.context as? FragmentActivity)?.supportFragmentManager,
                )

                // Analytics run only for member and online-user rows, with btnName matching the
                // card tag above. The current roomIdLiveData value, which may be null, is sent as
                // uid.
                if (info.TYPE == "typeMember") {
                    Analytics.logReport(
                        "home_header_click",
                        roomId = viewHolder.getLogRoomId(),
                        btnName = "member",
                        userId = info.userId,
                        uid = viewHolder.getLantaRenCommonViewModel().roomIdLiveData.value,
                    )
                } else if (info.TYPE == "typeOnlineUsers") {
                    Analytics.logReport(
                        "home_header_click",
                        roomId = viewHolder.getLogRoomId(),
                        btnName = "online_users",
                        userId = info.userId,
                        uid = viewHolder.getLantaRenCommonViewModel().roomIdLiveData.value,
                    )
                }
                // Closes the span for every row that reached the mini card, whether or not
                // analytics were logged.
                TraceLog.end(
                    "bind\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder",
                )
            }
        }
    }
}
