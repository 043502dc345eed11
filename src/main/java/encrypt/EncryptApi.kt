package encrypt

import app.flutter.encrypt.EncryptCodec
import com.talbetix.soulu.common.flutter.photo.wrapError
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** The host side of the Flutter encrypt channel: [query] answers the channel's one call. */
interface EncryptApi {
    fun query(): Any?

    companion object {
        val codec: MessageCodec<Any?> by lazy { EncryptCodec() }

        /** Binds [api] to the channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: EncryptApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_immortal.EncryptApi.query",
                codec
            )
            if (api != null) {
                channel.setMessageHandler { _, reply ->
                    val wrapped: List<Any?> = try {
                        listOf(api.query())
                    } catch (exception: Throwable) {
                        wrapError(exception)
                    }
                    reply.reply(wrapped)
                }
            } else {
                channel.setMessageHandler(null)
            }
        }
    }
}
