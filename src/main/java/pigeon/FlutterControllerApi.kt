/*
 * Sends an event from Kotlin to Dart over one message channel and turns the reply into a Kotlin
 * Result. notify wraps the event in a one-element list and encodes it with MessageCodec2(0), so
 * the event travels as its custom type. It then maps the reply. A list longer than one is an error
 * of code, message and details. A null first element or a reply that is not a list becomes a
 * FlutterInfoException failure. Otherwise the first element is cast back to an event.
 */
package pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class FlutterControllerApi(private val messenger: BinaryMessenger) {

    fun notify(eventArg: FlutterImmortalEvent, callback: (Result<FlutterImmortalEvent?>) -> Unit) {
        val channelName =
            "dev.flutter.pigeon.flutter_immortal.FlutterControllerApi.notify" + ""
        val channel =
            BasicMessageChannel<Any?>(messenger, channelName, codec)
        // Any reply that is not a list, such as null when no Dart handler answers, is reported as
        // channel-error.
        channel.send(listOf(eventArg)) {
            if (it is List<*>) {
                if (it.size > 1) {
                    callback(
                        Result.failure(
                            FlutterInfoException(
                                code = it[0] as? String ?: "",
                                message = it[1] as? String,
                                details = it[2]
                            )
                        )
                    )
                } else if (it[0] == null) {
                    callback(
                        Result.failure(
                            FlutterInfoException(
                                code = "null-error",
                                message = "Flutter api returned null value for non-null return value.",
                                details = ""
                            )
                        )
                    )
                } else {
                    // The as? cast yields null for any other type, so success can carry null.
                    val output = it[0] as? FlutterImmortalEvent
                    callback(Result.success(output))
                }
            } else {
                callback(
                    Result.failure(
                        FlutterInfoException(
                            code = "channel-error",
                            message = "Unable to establish connection on channel: '$channelName'.",
                            details = ""
                        )
                    )
                )
            }
        }
    }

    companion object {
        val codec: MessageCodec<Any?> by lazy { MessageCodec2(0) }

    }
}
