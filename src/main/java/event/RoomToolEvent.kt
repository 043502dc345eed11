package event

/** Posted on the app's bus when a room tool is picked; the room's tool panel closes on it. */
class RoomToolEvent
