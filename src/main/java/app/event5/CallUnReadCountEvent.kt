package app.event5

/** The number of unread calls, for the unread badge. */
class CallUnReadCountEvent(@JvmField val count: Int)
