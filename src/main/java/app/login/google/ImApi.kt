package app.login.google

import app.util.ActivityCallbackAdapter
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.TopDelegateSupplier
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * The IM calls Dart makes on the host. Its one call, getImRecentUidList (the ids of the latest
 * IM conversations), is answered by the channel handler (ActivityCallbackAdapter kind 5) from
 * the conversation helper that ImConversationHolder holds.
 */
interface ImApi {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val codec: MessageCodec<Any?> by lazy { TopDelegateSupplier(1).invoke() as MessageCodec<Any?> }

        /** A null api clears the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: ImApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.flutter_module.ImApi.getImRecentUidList", codec
            )
            channel.setMessageHandler(if (api != null) ActivityCallbackAdapter(5) else null)
        }
    }
}

/** The host side of [ImApi]; its call reads the conversation helper set at start-up. */
class ImApiImpl : ImApi
