package app.common.event

import app.image.EventBus2

/** Posted when a moment post is deleted; [postId] is the deleted post's id as text. */
class PostDeleteEvent(val postId: String?) : EventBus2.Event2()
