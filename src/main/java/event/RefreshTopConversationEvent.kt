package event

/**
 * Asks the top of the conversation list to refresh: the top user always, the visitor count unless
 * onlyRefreshTopUser, and the in-party list when the list was pulled to refresh.
 */
data class RefreshTopConversationEvent(
    @JvmField val onlyRefreshTopUser: Boolean = false,
    @JvmField val isFromRefreshListener: Boolean = false
)
