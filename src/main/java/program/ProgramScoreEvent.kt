package program

import app.image.EventBus2

/** Posted on the room's event bus when the local user's gift adds score to a program. */
data class ProgramScoreEvent(
    val programId: String?,
    val incrScore: Long?,
) : EventBus2.Event2()
