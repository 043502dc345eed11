package events

/** Posted on the app's RxBus when the signed-in user's profile changed. */
class UserInfoUpdateEvent
