/*
 * Turns an error callback from the conversation list into a normal resume, so the error code and
 * message are discarded.
 */
package app.user.ui

import app.login.google.RoomCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取最近会话失败时以空列表恢复协程
 */
class PostsFailCallback(private val it : Continuation<List<String>?>):RoomCallbacks.RoomCallbackListener  {

    override fun onError(i: Int,s: String?)  {
        it.resume(emptyList())
    }
}
