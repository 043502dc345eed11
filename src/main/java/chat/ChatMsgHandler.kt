package chat

/**
 * Keeps the last private-chat message event ([ChatMsgEvent]) that the room screen was told of, so
 * the screen can show the unread count again.
 */
class ChatMsgHandler {
    var lastEvent: ChatMsgEvent? = null
}
