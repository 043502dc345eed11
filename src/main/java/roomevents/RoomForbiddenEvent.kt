package roomevents

/**
 * Posted when a user's ban in a room changed: [id] is the room's system id, [label] the user's id,
 * and [enabled] whether the change applies.
 */
class RoomForbiddenEvent(val enabled: Boolean, val id: Long?, val label: String?)
