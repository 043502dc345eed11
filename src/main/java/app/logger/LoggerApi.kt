package app.logger

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Host-side logger that Dart calls: each [LogEntry] is written to the app's log. */
interface LoggerApi {
    fun log(entry: LogEntry)

    companion object {
        val codec: MessageCodec<Any?> by lazy { LoggerApiCodec }

        /** Binds [api] to the log channel; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: LoggerApi?) {
            val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.flutter_module.LoggerApi.log", codec)
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val wrapped: List<Any?> = try {
                        val args = message as List<*>
                        api.log(args[0] as LogEntry)
                        listOf(null)
                    } catch (exception: Throwable) {
                        listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause)
                    }
                    reply.reply(wrapped)
                }
            } else {
                channel.setMessageHandler(null)
            }
        }
    }
}
