package program

import app.image.EventBus2

/** Posted on the room's event bus when a program of this room goes under review. */
class ProgramReviewEvent : EventBus2.Event2()
