/*
 * Receives game events as an untyped value and reacts by type: 0 treats it as a GameAwardEvent and
 * shows the end-of-game award dialog, and any other type treats it as a PkSeatsState and syncs PK
 * state into the room. Both paths ignore events whose id does not match this activity's roomId.
 * The PK path writes the room type and PK info through the activity's view model, resets the PK
 * team, then rebuilds blue and red seat lists and hands them to trtcRoom.
 */
package app.lantaren.callbacks

import android.os.Bundle
import app.event4.PkSeatsState
import app.event5.GameAwardEvent
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo
import view.MiniCardReporter

/**
 * 游戏事件: 发奖&PK状态.
 */
class GameEventHandler(
    private val activity: LantaRenActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> { // GameAwardEvent
                // The cast throws if another payload arrives, so the type given at construction
                // must match the events this handler is registered for.
                val event = p1 as GameAwardEvent
                val gameAwardData = event.award
                // A null award also returns here, because null never equals the room id string.
                if (gameAwardData?.roomId != activity.roomId.toString()) return
                val data = event.award ?: return
                val gameAwardList = data.gameAwardList
                if (gameAwardList.isNullOrEmpty()) return
                val fragment = GameEndDialogFragment()
                val bundle = Bundle().apply {
                    putParcelable("GAME_AWARD_DATA", data)
                }
                fragment.arguments = bundle
                // The award data travels to the dialog as a Parcelable argument under
                // GAME_AWARD_DATA.
                fragment.show(activity.supportFragmentManager, "GameEndDialogFragment")
            }
            else -> { // PkSeatsState
                // The room type value written when a PK state for this room arrives.
                val status = 3
                val state = p1 as PkSeatsState
                val pkId = state.pkId
                val roomId = activity.roomId
                if (pkId != null && pkId == roomId) {
                    // Only a change of room type is posted and reported, so repeated states with
                    // the same type do not report again; the current value is changed in place and
                    // then re-posted so observers are notified.
                    if (status != activity.viewModel.roomInfoLiveData.value?.roomType) {
                        activity.viewModel.roomInfoLiveData.value?.roomType = status
                        activity.viewModel.roomInfoLiveData.postValue(activity.viewModel.roomInfoLiveData.value)
                        MiniCardReporter.report(status, activity.roomId)
                    }
                    activity.viewModel.pkInfoLiveData.postValue(state.pkInfo)
                    activity.viewModel.resetPkTeam()
                    val blueSeats = ArrayList<TXSeatInfo>()
                    val redSeats = ArrayList<TXSeatInfo>()
                    // Each seat from the state becomes a TXSeatInfo with status 1, copying the
                    // user id, both mute flags and hideInfo, in the order the state lists them.
                    for (seatInfo in state.blueSeats) {
                        val item = TXSeatInfo()
                        item.user = seatInfo.userId
                        item.status = 1
                        item.forceMute = seatInfo.isForceMute
                        item.mute = seatInfo.isSeatMute
                        item.hideInfo = seatInfo.hideInfo
                        blueSeats.add(item)
                    }
                    for (seatInfo in state.redSeats) {
                        val item = TXSeatInfo()
                        item.user = seatInfo.userId
                        item.status = 1
                        item.forceMute = seatInfo.isForceMute
                        item.mute = seatInfo.isSeatMute
                        item.hideInfo = seatInfo.hideInfo
                        redSeats.add(item)
                    }

                    activity.apply {
                        trtcRoom.resetPkSeat(blueSeats, redSeats, null)
                    }

                }
            }
        }
    }
}
