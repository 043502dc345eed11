package com.tencent.qcloud.tuikit.tuichat.presenter

import androidx.lifecycle.Lifecycle
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo

/** The [ChatPresenter] of a one-to-one chat. */
class C2CChatPresenter(lifecycle: Lifecycle?) : ChatPresenter(lifecycle) {

    /** Told when the messages have loaded, and whether the "next chat" entry should show. */
    interface LoadCompletedAndShowNextListener {
        fun onLoadCompleted()
        fun onShowNextView(isGetMessagePageSuccess: Boolean)
        fun onShowAccostGiftAnima(giftInfo: GiftInfo?)
    }

    var loadListener: LoadCompletedAndShowNextListener? = null

    /** Opens the chat named by the "nextChatId" of the chat info, when there is one. */
    var nextChatStarter: (() -> Unit)? = null

    override fun isGroup(): Boolean = false

    override fun loadMessages(onLoaded: (() -> Unit)?) {
        super.loadMessages {
            onLoaded?.invoke()
            loadListener?.onLoadCompleted()
            loadListener?.onShowNextView(true)
        }
    }

    /** Shows a local message card at the end of the list; it is not sent. */
    fun addMiniDataCardMsg(msg: MessageInfo?) {
        msg ?: return
        adapter?.addMessage(msg)
    }

    fun startNextChatActivity() {
        nextChatStarter?.invoke()
    }
}
