/*
 * Connects Dart's openUrl message to a host OpenRouterApi on one named basic message channel. When
 * setUp gets a null api, it clears that channel's handler instead.
 */
package pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import pigeon.OpenRouterApiPigeonCodec
import pigeon.wrapError

/** Host-side handler that Dart calls through the OpenRouterApi channel. */
interface OpenRouterApi {
    fun openUrl(url: String)

    companion object {
        // Created on first access and then reused by each later setUp call.
        val codec: MessageCodec<Any?> by lazy { OpenRouterApiPigeonCodec() }

        /** Binds [api] to the channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: OpenRouterApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_immortal.OpenRouterApi.openUrl",
                codec
            )
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    // The first argument is cast to String and passed to openUrl. Success replies
                    // with the list [null], while any Throwable, including a failed cast, becomes
                    // wrapError's list, so Dart receives an error reply.
                    val wrapped: MutableList<Any?> = try {
                        api.openUrl(args[0] as String)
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
