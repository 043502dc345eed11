package com.talbetix.func.lantaren.ui.room.follow

import com.talbetix.func.lantaren.data.RoomInfo

/** How preparing to join a room ended ([com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel.enterRoom]). */
sealed class JoinRoomState {
    /** The room can be opened: its info, and whether the user hosts it ([isMc]). */
    class PrePareSuccess(val roomInfo: RoomInfo, val isMc: Boolean) : JoinRoomState()

    object Failure : JoinRoomState()
}

/** The room info a join starts from. */
object LocalRoomInfo {
    enum class FetchRoomInfoState {
        /** The room's info is always asked for anew. */
        FULL,
        /** The info already held for the same room is used; another room's is asked for. */
        INCREMENT,
    }
}
