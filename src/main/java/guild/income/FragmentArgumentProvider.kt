/*
 * Each invoke casts owner to the type that kind selects and builds the value from it, so an owner
 * of the wrong type throws ClassCastException; every kind outside 0 to 8, negatives included, is
 * read as a MyRoomFragment.
 */
package guild.income

import android.view.View
import android.widget.FrameLayout
import com.talbetix.func.gonghui.ui.income.IncomeSituationFragment
import com.talbetix.func.gonghui.ui.income.PageStateListener
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.invite.InviteUserListFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerListAdapter
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordListFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import app.session.UserInfoService

/**
 * 按 [kind] 为不同页面提供延迟计算的值（页面参数、适配器或视图）。
 */
class FragmentArgumentProvider(private val owner: Any?, private val kind: Int) : () -> Any? {

    /**
     * Nothing is cached: each call recomputes, so kinds 0, 5 and 8 create a new object every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = owner as IncomeSituationFragment
                PageStateListener(fragment)
            }
            1 -> (owner as ChatEndFragment).arguments?.getBoolean("isVideo") ?: false
            2 -> (owner as ShareRoomToMoreFragment).arguments?.getString("shareMsg")
            3 -> (owner as CreateOrEditRoomFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
            // Yields -1 both when arguments are null and when the key is absent.
            4 -> (owner as InviteUserListFragment).arguments?.getInt("mic_position", -1) ?: -1
            5 -> {
                val fragment = owner as MicManagerListFragment
                // The admin flag is true only when roomInfo is non-null and isOwnerOrAdmin returns
                // true.
                MicManagerListAdapter(
                    fragment.pageType,
                    fragment.roomInfo?.isOwnerOrAdmin() == true,
                    fragment
                )
            }
            6 -> (owner as GiftRecordListFragment).arguments?.getLong("ARG_ROOM_ID") ?: 0L
            7 -> {
                val fragment = owner as MiniUserCardBottomSheetDialogFragment
                // The match needs a non-null extraInfo userId, so a missing current user and a
                // missing id never count as equal.
                val currentUserId = UserInfoService.getCurrentUser()?.userId
                // 卡片展示的是当前登录用户本人
                currentUserId == fragment.extraInfo?.userId && fragment.extraInfo?.userId != null
            }
            8 -> {
                val activity = owner as LantaRenActivity
                // The container is returned unattached while the transaction runs later, so it
                // must be in the activity's view hierarchy by then or the fragment manager cannot
                // find its id.
                val view = FrameLayout(activity)
                view.id = View.generateViewId()
                view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                activity.supportFragmentManager.beginTransaction().replace(view.id, RoomMsgFragment())
                    .commitAllowingStateLoss()
                view
            }
            else -> (owner as MyRoomFragment).arguments?.getBoolean("fromUser", false) ?: false
        }
    }
}
