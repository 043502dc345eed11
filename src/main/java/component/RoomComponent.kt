package component

/** A part of the room screen that is made anew for each use (supplied by LantaRenActivity2). */
class RoomComponent
