package event

/** Posted on the RxBus after a room request succeeds, so listeners reload the room. */
class RoomRefreshEvent
