package app.message

/** Events of the room's message list. */
class MessageEvents {
    /** Asks the room's message list to redraw what it holds. */
    class RefreshEvent
}
