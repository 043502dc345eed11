package permission

/** The answer to the notification permission check: whether the user granted it. */
class NotificationPermissionResult(val status: Status) {

    enum class Status { GRANTED, DENIED }
}
