package events

/** Posted on the app's RxBus when the voice-room screen has moved its message list to another container. */
class RoomLayoutEvent
