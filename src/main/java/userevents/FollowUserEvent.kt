package userevents

import app.image.EventBus2

/** User [userId] was followed ([isFollow] true) or unfollowed, so lists showing the user update their follow state. */
class FollowUserEvent(val userId: String?, val isFollow: Boolean) : EventBus2.Event2()
