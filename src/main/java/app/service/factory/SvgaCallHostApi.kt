package app.service.factory

import androidx.media3.common.EventDispatcher2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Host side of the Flutter SVGA channel: the Flutter module asks for an SVGA file by URL through
 * [requestPath], and the answer goes back through [SvgaCallFlutterApi].
 */
interface SvgaCallHostApi : AppServices {
    fun requestPath(url: String)

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val codec: MessageCodec<Any?> by lazy { ServiceSupplier(0).invoke() as MessageCodec<Any?> }

        /** Routes requestPath messages of [binaryMessenger] to [api]; a null [api] removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: SvgaCallHostApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_module.SvgaCallHostApi.requestPath",
                codec
            )
            channel.setMessageHandler(if (api != null) EventDispatcher2(api, 11) else null)
        }
    }
}
