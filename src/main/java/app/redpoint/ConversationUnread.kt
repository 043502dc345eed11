package app.redpoint

/** Unread messages of the message-box conversations: their sum, and when the latest came in. */
data class ConversationUnread(
    val sumUnRead: Int = 0,
    val lastUpdateMillis: Long = 0L,
)
