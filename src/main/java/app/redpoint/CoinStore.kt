package app.redpoint

import androidx.lifecycle.MutableLiveData
import app.config.RemoteConfig
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Unread state of the message box: the conversations with the users of
 * RemoteConfig.messageTopUserIds, summed into [unreadLiveData].
 */
object CoinStore {

    @JvmField
    val unreadLiveData = MutableLiveData<ConversationUnread>()

    /** Loads the message-box conversations; with no such users the callback gets an empty list. */
    @JvmStatic
    fun loadUnRead(callback: V2TIMValueCallback<List<V2TIMConversation>>) {
        val ids = RemoteConfig.messageTopUserIds.orEmpty().map { "c2c_$it" }
        if (ids.isEmpty()) {
            callback.onSuccess(emptyList())
            return
        }
        V2TIMManager.getConversationManager().getConversationList(ids, callback)
    }

    /** Loads the unread state again; the callback, when given, also gets the conversations. */
    @JvmStatic
    fun refresh(callback: V2TIMValueCallback<List<V2TIMConversation>>?) {
        loadUnRead(object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(result: List<V2TIMConversation>?) {
                val list = result.orEmpty()
                val sum = list.sumOf { it.unreadCount }
                val last = list.maxOfOrNull { (it.lastMessage?.timestamp ?: 0L) * 1000 } ?: 0L
                unreadLiveData.postValue(ConversationUnread(sum, last))
                callback?.onSuccess(result)
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc)
            }
        })
    }
}
