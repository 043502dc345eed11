/*
 * Turns three room callbacks into actions on the room screen, with the branch picked by kind. Kind
 * 0 rebuilds the seats and room views from a loaded RoomInfo. Kind 1 answers a back press with an
 * exit confirmation dialog. Any other kind opens the identity dialog through the router for the
 * room in a RoomInfoEvent. Each branch casts its argument to the type it needs.
 */
package app.lantaren.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.activity.u5d6
import app.event4.RoomInfoEvent
import router.Router
import app.circle.recommend.FollowResponseHandler
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment
import com.talbetix.soulu.common.base.BaseDialogFragment

/**
 * Callbacks of [LantaRenActivity]; [kind] selects the action to run.
 */
class RoomActionHandler(
    private val activity: LantaRenActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Room info loaded: rebuild the room views
                val roomInfo = p as RoomInfo
                LantaRenActivity.resetRoomSeats(activity)
                LantaRenActivity.updateRoomInfo(activity, roomInfo)
                activity.updateEntranceCarousel()
                // Posting to the root layout runs this step in a later turn of the main thread's
                // queue, after the view updates above.
                activity.binding.layoutRoot.post(u5d6(activity, 14))
                return Unit
            }
            1 -> {
                // Back pressed: ask before leaving the room
                val callback = p as OnBackPressedCallback
                val exitDialog = ExitRoomDialogFragment()
                exitDialog.callback = FollowResponseHandler(activity, exitDialog)
                // If show fails, the error is swallowed and the screen stays open, as if back had
                // not been pressed.
                try {
                    exitDialog.show(activity.supportFragmentManager, null)
                } catch (e: Exception) {
                    // Ignore
                }
                return Unit
            }
            else -> {
                val event = p as RoomInfoEvent
                // With a null roomInfo, roomSystemId is passed as the text "null" and isOwner as
                // false; the router must return a BaseDialogFragment or the cast throws.
                val dialog = Router.getInstance().build("/user/IdentityDialogFragment")
                    .withString("roomSystemId", event.roomInfo?.roomSystemId.toString())
                    .withBoolean("isOwner", event.roomInfo?.isOwner() ?: false)
                    .navigation() as BaseDialogFragment
                dialog.show(activity.supportFragmentManager, null)
                return Unit
            }
        }
    }
}
