/*
 * Forwards Dart's report message to a host ReportApi over one named basic message channel. When
 * setUp is given a null api, it removes that channel's handler.
 */
package pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import pigeon.ReportApiMessageCodec
import pigeon.wrapError

/** Host-side handler that Dart calls through the ReportApi channel. */
interface ReportApi {
    fun report(map: Map<String, String>)

    companion object {
        val codec: MessageCodec<Any?> by lazy { ReportApiMessageCodec() }

        /** Binds [api] to the channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: ReportApi?) {
            val channel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_immortal.ReportApi.report",
                codec
            )
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    // The first argument is passed on as a string map; because of erasure, the
                    // cast checks only that it is a Map. A normal return replies with [null], and
                    // any Throwable from the cast or from report becomes wrapError's reply.
                    val wrapped: MutableList<Any?> = try {
                        api.report(args[0] as Map<String, String>)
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
