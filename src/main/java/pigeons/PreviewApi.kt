/*
 * Connects Dart's playEffect message to a host PreviewApi on one named basic message channel. When
 * setUp gets a null api, it clears that channel's handler instead.
 */
package pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import pigeon.PreviewApiPigeonCodec
import pigeon.wrapError

/** Host-side handler that Dart calls through the PreviewApi channel. */
interface PreviewApi {
    fun playEffect(map: Map<String, String>)

    companion object {
        val codec: MessageCodec<Any?> by lazy { PreviewApiPigeonCodec() }

        /** Binds [api] to the channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: PreviewApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_immortal.PreviewApi.playEffect",
                codec
            )
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    // Generic types are erased, so the cast below checks only that the first
                    // argument is a Map; a wrong entry type shows up as a ClassCastException where
                    // the entry is read. Success replies with [null], and any throw inside this
                    // try replies with wrapError's list.
                    val wrapped: MutableList<Any?> = try {
                        api.playEffect(args[0] as Map<String, String>)
                        mutableListOf(null)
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
