package chat

/** Posted on the app's RxBus when the number of unread private messages changes. */
class ChatMsgEvent(val unreadCount: Long)
