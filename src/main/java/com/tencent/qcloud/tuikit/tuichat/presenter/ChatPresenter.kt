/*
 * Holds the state of one chat for its page and talks to the IM SDK message manager. setView and
 * setMessageListAdapter connect the fragment and the list adapter, chatInfo names the chat, and
 * isGroup, which each subclass supplies, picks the group calls or the one-to-one calls.
 * loadMessages fetches the newest PAGE_SIZE messages and gives them to the adapter on the main
 * thread. sendMessage marks the message as sending, puts it in the list, sends it, and updates its
 * row when the SDK answers. Set chatInfo and the adapter before either call: a missing chat id
 * makes both return at once, and a missing adapter skips every list update.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.data.ChatInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * Loads a chat's messages from the IM SDK into the message list and sends new ones.
 * Message status: 1 sending, 2 sent, 3 failed.
 */
abstract class ChatPresenter(protected val lifecycle: Lifecycle?) {

    /**
     * SDK results reach the adapter only through posts to this main-looper handler, so list
     * changes run on the main thread.
     */
    protected val mainHandler = Handler(Looper.getMainLooper())
    protected var chatView: TUIBaseChatFragment? = null
    var chatInfo: ChatInfo? = null
    var adapter: MessageAdapter? = null
        private set

    abstract fun isGroup(): Boolean

    fun setView(view: TUIBaseChatFragment?) {
        chatView = view
    }

    fun setMessageListAdapter(adapter: MessageAdapter?) {
        this.adapter = adapter
    }

    /**
     * A null lifecycle counts as alive. A destroyed one makes late load results get dropped
     * instead of reaching a dead list.
     */
    private fun isAlive() = lifecycle?.currentState != Lifecycle.State.DESTROYED

    /** Loads the latest page of messages, oldest first. */
    open fun loadMessages(onLoaded: (() -> Unit)? = null) {
        // Without a chat id nothing is requested, and onLoaded is never called.
        val id = chatInfo?.id ?: return
        val callback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(result: List<V2TIMMessage>?) {
                // The converted list is reversed, so the last message of the SDK result becomes
                // the first row and its first message becomes the last row.
                val list = ChatMessageInfoUtil.convertTIMMessages(result).reversed()
                mainHandler.post {
                    // The alive check runs inside the post, on the main thread, because the page
                    // can be destroyed between the SDK answer and the posted run.
                    if (!isAlive()) return@post
                    adapter?.setDataSource(list)
                    onLoaded?.invoke()
                }
            }

            override fun onError(code: Int, desc: String?) {
                TUIChatLog.e(TAG, "loadMessages error $code $desc")
                // A failed load still runs onLoaded, so a caller waiting for the load is released
                // either way. The one-to-one subclass then reports completion even though nothing
                // loaded.
                mainHandler.post { if (isAlive()) onLoaded?.invoke() }
            }
        }
        val manager = V2TIMManager.getMessageManager()
        // isGroup is asked again at each step rather than stored, so a subclass's answer must stay
        // fixed for the presenter's life.
        if (isGroup()) {
            manager.getGroupHistoryMessageList(id, PAGE_SIZE, null, callback)
        } else {
            manager.getC2CHistoryMessageList(id, PAGE_SIZE, null, callback)
        }
    }

    /** Adds the message to the list and sends it; the callback hears the outcome. */
    open fun sendMessage(info: MessageInfo?, productType: String?, callback: V2TIMSendCallback<V2TIMMessage>?) {
        // With no IM message or no chat id, nothing is shown or sent and the callback is never
        // called.
        val message = info?.timMessage ?: return
        val id = chatInfo?.id ?: return
        // The info is set up as the user's own message, with status 1, and filled with groupId or
        // userId depending on the chat kind before it reaches the list.
        info.isSelf = true
        info.status = STATUS_SENDING
        info.isGroup = isGroup()
        if (isGroup()) info.groupId = id else info.userId = id
        // The same info object is passed to updateMessage again on success or failure, so its row
        // is redrawn with the new status.
        adapter?.updateMessage(info)
        // Exactly one of the second and third arguments carries the chat id: the receiver for a
        // one-to-one chat, the group for a group chat.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            if (isGroup()) null else id,
            if (isGroup()) id else null,
            0,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    callback?.onProgress(progress)
                }

                override fun onSuccess(result: V2TIMMessage?) {
                    // The status is written on the callback's thread, but the row is redrawn in a
                    // post. The caller's callback runs right away, before that post runs.
                    info.status = STATUS_SENT
                    mainHandler.post { adapter?.updateMessage(info) }
                    callback?.onSuccess(result)
                }

                // On failure the row shows status 3, and the caller still gets the SDK's code and
                // description.
                override fun onError(code: Int, desc: String?) {
                    TUIChatLog.e(TAG, "sendMessage error $code $desc")
                    info.status = STATUS_FAILED
                    mainHandler.post { adapter?.updateMessage(info) }
                    callback?.onError(code, desc)
                }
            }
        )
    }

    companion object {
        private const val TAG = "ChatPresenter"
        const val PAGE_SIZE = 20
        /**
         * sendMessage writes these codes into MessageInfo.status: SENDING before the SDK call,
         * then SENT or FAILED by the SDK outcome.
         */
        const val STATUS_SENDING = 1
        const val STATUS_SENT = 2
        const val STATUS_FAILED = 3
    }
}
