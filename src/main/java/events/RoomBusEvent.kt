package events

/** Posted on the app's RxBus when room [roomId] was changed elsewhere (null: whatever room is open). */
class RoomBusEvent(val roomId: Long? = null)
