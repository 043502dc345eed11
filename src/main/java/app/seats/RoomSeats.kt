package app.seats

import app.lantaren.coroutine.refreshPkInfo
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

/**
 * The PK area's click: reloads the room's PK info; its observers give the seats their PK teams.
 */
suspend fun initRoomSeats(viewModel: LantaRenViewModel) {
    val roomId = viewModel.roomInfoLiveData.value?.roomSystemId ?: return
    viewModel.refreshPkInfo(roomId)
}
