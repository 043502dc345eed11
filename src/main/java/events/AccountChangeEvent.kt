package events

/** Posted on the app's RxBus when the signed-in account changes (log-out or switch). */
class AccountChangeEvent(val userId: String? = null)
