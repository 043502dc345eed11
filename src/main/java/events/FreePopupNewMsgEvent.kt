package events

/** Posted when new free-popup messages arrived; [count] is how many. */
class FreePopupNewMsgEvent(val count: Int = 0)
