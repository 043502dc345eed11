package roomhelper

import androidx.lifecycle.LiveData
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.service.CalvoFenDialogService

/**
 * While the room is a game room and its game is shown, the other users' gift effects are muted
 * in the room screen's gift player, so they don't cover the game.
 */
object GameRoomGiftObserver {

    @Suppress("UNUSED_PARAMETER")
    fun observe(
        activity: LantaRenActivity,
        roomInfo: LiveData<RoomInfo?>,
        gameIsHide: LiveData<Boolean>,
        giftService: CalvoFenDialogService?
    ) {
        val update = {
            val muted = roomInfo.value?.isGameRoom() == true && gameIsHide.value != true
            activity.giftPlayerFragment.onMuteChanged(muted)
        }
        roomInfo.observe(activity) { update() }
        gameIsHide.observe(activity) { update() }
    }
}
