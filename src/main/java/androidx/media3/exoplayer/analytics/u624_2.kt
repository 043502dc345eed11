package androidx.media3.exoplayer.analytics

import io.flutter.plugin.common.BasicMessageChannel
import pigeon.FlutterInfoException

/**
 * Reply of a pigeon call on [channelName]: a one-element list is the result, a longer list is an
 * error (code, message, details), anything else means the channel could not be reached.
 */
class u624_2(
    private val callback: (Result<Any?>) -> Unit,
    private val channelName: String
) : BasicMessageChannel.Reply<Any?> {

    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            if (reply.size > 1) {
                callback(Result.failure(FlutterInfoException(reply[0] as? String ?: "", reply[1] as? String, reply.getOrNull(2))))
            } else {
                callback(Result.success(reply.getOrNull(0)))
            }
        } else {
            callback(
                Result.failure(
                    FlutterInfoException("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
                )
            )
        }
    }
}
