/*
 * Connects Dart's showToast message to a host ToastApi. setUp registers a handler on one named
 * basic message channel that unpacks the argument list and calls showToast with its first element.
 * It replies with a one-element list holding null, or with the list wrapError builds if anything
 * is thrown.
 */
package pigeon

import com.talbetix.soulu.app.MeLazyInitializer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Host-side handler that Dart calls through the ToastApi channel to show a toast. */
interface ToastApi {
    fun showToast(msg: String)

    companion object {
        // Built on first access, so the first setUp call creates it and each later channel reuses
        // the same instance.
        @Suppress("UNCHECKED_CAST")
        val codec: MessageCodec<Any?> by lazy { MeLazyInitializer(4).invoke() as MessageCodec<Any?> }

        /** Binds [api] to the channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: ToastApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_immortal.ToastApi.showToast",
                codec
            )
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    val wrapped: MutableList<Any?> = try {
                        api.showToast(args[0] as String)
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
