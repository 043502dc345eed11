package app.conversation

/** The conversation [conversationId] ("c2c_<id>" or "group_<id>") was deleted; [deleteMessages]: its messages too. */
data class ConversationDeleteEvent(
    val conversationId: String? = null,
    val deleteMessages: Boolean = false,
)
