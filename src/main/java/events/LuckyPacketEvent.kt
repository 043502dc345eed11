package events

/** Posted when a lucky packet was handled, so its open dialogs close. */
class LuckyPacketEvent
