package app.circle.post

import com.talbetix.caipiao.circle.model.Post

import app.image.EventBus2

/** 携带 [Post] 数据的事件。 */
class PostWrapper(val post: Post) : EventBus2.Event2()
