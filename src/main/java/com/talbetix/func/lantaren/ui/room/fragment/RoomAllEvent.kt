package com.talbetix.func.lantaren.ui.room.fragment

/** What the room asks its seat lists to do ([com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel.uiEvent]). */
sealed class RoomAllEvent {
    /** The seats are laid out anew (the span lookup is rebuilt). */
    object SwitchLayout : RoomAllEvent()
}
