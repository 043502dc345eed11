/*
 * Routes four unrelated UI callbacks through one function object and picks the branch by the type
 * code given at construction. Both target and the argument are cast to what that branch expects,
 * so a wrong pairing fails with a ClassCastException. Type 0 shows a free-bet invite dialog, 1
 * dismisses the honor dialog on back press, 2 hides a message panel when the soft keyboard opens,
 * and any other code toggles an icon by the user's room role. Every branch returns Unit.
 */
package app.lantaren.callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.event5.FreeBetEvent
import app.freegift.RoomType
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment

/**
 * The constructor does not check that target matches type; that pairing is left to the caller.
 */
class LantaRenEventHandler2(private val target: Any, private val type: Int) : Function1<Any?, Any> {
    override fun invoke(from: Any?): Any {
        when (this.type) {
            0 -> {
                val event = from as FreeBetEvent
                val activity = this.target as LantaRenActivity
                val info = event.inviteInfo
                Log.d("LantaRenActivity", "FreeBetEvent=${info}")
                // Errors while copying the info or showing the dialog are caught and logged, so
                // this branch still returns Unit.
                try {
                    // A null invite info ends the branch early, before any fragment lookup.
                    val roomInfo = info ?: return Unit

                    // Checking the FreeBet tag first keeps a repeated event from stacking a second
                    // invite dialog while one is already showing.
                    if (activity.supportFragmentManager.findFragmentByTag("FreeBet") == null) {
                        // The ids are replaced with this room's roomId and show id.
                        LuckyStarInviteFragment.newInstance(
                            "RoomGameGuidance",
                            roomInfo.copy(
                                roomId = "${activity.roomId}",
                                roomShowId = "${activity.roomId2}",
                                popupType = RoomType.TYPE_FREE_BET_ROOM.value
                            )
                        ).show(activity.supportFragmentManager, "FreeBet")
                    }
                } catch (ex: Exception) {
                    androidx.appcompat.view.menu.u5d0_2.ט("show LuckyStarInviteFragment exception,", ex.message, "LantaRenActivity")
                }
                return Unit
            }
            1 -> {
                val callback = from as OnBackPressedCallback
                val dialog = this.target as FullServiceHonorDialog
                // clickAction is set before dismissing so the dialog records that it was closed by
                // the back action; dismissAllowingStateLoss avoids the exception a plain dismiss
                // throws after state is saved.
                dialog.clickAction = "user_return"
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            2 -> {
                val isSoftKeyboardOpen = from as Boolean
                val fragment = this.target as RoomMsgFragment
                // Only the keyboard opening changes anything; a closing keyboard leaves
                // bottomLayout as it is.
                if (isSoftKeyboardOpen) {
                    fragment.binding.bottomLayout.visibility = View.GONE
                    fragment.msgAdapter!!.getItemCount()
                }
                return Unit
            }
            else -> {
                val roomInfoL = from as RoomInfo?
                val fragment = this.target as FootballStarFragment
                // Only an exact true shows the icon, so a null room info hides it just as a
                // non-owner, non-admin result does.
                fragment.binding.rightIcon.visibility = if (roomInfoL?.isOwnerOrAdmin() == true) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
