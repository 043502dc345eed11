package events

/** Posted on the app's RxBus when a voice-room screen is created: which screen instance, for which room. */
class RoomActivityCreateEvent(val activityHash: Int, val roomId: Long)
