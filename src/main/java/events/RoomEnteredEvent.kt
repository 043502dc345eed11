package events

/** Posted on the app's RxBus once the voice-room screen has entered its room. */
class RoomEnteredEvent
