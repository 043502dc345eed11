/*
 * Completes the suspended conversation lookup in PostsLoader with the ids it later passes to
 * setUserIds.
 */
package app.user.ui

import app.login.google.RoomCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取最近会话成功时恢复协程，结果为空时返回空列表
 */
class PostsSuccessCallback(private val it : Continuation<List<String>?>):RoomCallbacks.ConversationListCallback<List<String>>  {

    override fun onSuccess( list :List<*>?)  {
        if (!list.isNullOrEmpty()) {
            // Elements that are not String are dropped.
            it.resume(list.filterIsInstance<String>())
        } else {
            it.resume(emptyList())
        }
    }

}
