package app.event

/** Asks the open group chat to send the text [msg]. */
data class GroupSendMsgEvent(val msg: String? = null)
