package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.data.ChatInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView
import router.Router

/**
 * The chat layout: title bar, message list and input bar of one chat. Text typed in the input
 * bar is sent through the presenter, and the list shows the presenter's messages.
 */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ChatLayoutBinding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val titleBar: TitleBarLayout get() = binding.chatTitleBar
    val inputLayout: InputView get() = binding.chatInputLayout
    val messageLayout: MessageRecyclerView get() = binding.chatMessageLayout
    val nextView: TextView get() = binding.nextTv
    val messageAdapter = MessageAdapter()

    private var presenter: ChatPresenter? = null
    private var chatInfo: ChatInfo? = null

    init {
        messageLayout.adapter = messageAdapter
        inputLayout.onSendText = { text ->
            sendMessage(com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil.buildTextMessage(text))
        }
        titleBar.binding.pageTitleLeftIcon.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setPresenter(presenter: ChatPresenter?) {
        this.presenter = presenter
        presenter?.setMessageListAdapter(messageAdapter)
    }

    fun getPresenter(): ChatPresenter? = presenter

    fun getChatInfo(): ChatInfo? = chatInfo

    /** Shows the chat: its name in the title, and its messages once loaded. */
    fun setChatInfo(info: ChatInfo?) {
        chatInfo = info ?: return
        titleBar.binding.pageTitle.text = info.chatName
        if (!info.isGroupChat) {
            titleBar.binding.pageTitle.setOnClickListener(OnClickListener { v -> ה(this, info, v) })
        }
        presenter?.loadMessages { messageLayout.scrollToEnd() }
    }

    fun sendMessage(info: MessageInfo?) {
        sendMessage(info, null, null)
    }

    fun sendMessage(info: MessageInfo?, productType: String?, callback: V2TIMSendCallback<V2TIMMessage>?) {
        presenter?.sendMessage(info, productType, callback)
        messageLayout.scrollToEnd()
    }

    /** Sends a message that failed before again, in its place in the list. */
    fun resendFailedMessage(info: MessageInfo?, productType: String?, callback: V2TIMSendCallback<V2TIMMessage>?) {
        info ?: return
        sendMessage(info, productType, callback)
    }

    companion object {
        /** Tapping the title of a one-to-one chat opens the other user's page. */
        @JvmStatic
        fun ה(chatView: ChatView, chatInfo: ChatInfo, view: View) {
            if (chatInfo.isGroupChat || chatInfo.isSystemChat) return
            Router.build("/user/UserCenterActivity")
                .withString("userId", chatInfo.id)
                .withString("refer", "chat")
                .navigation(chatView.context)
        }
    }
}
