package app.dispatch

import app.chat.ChatUtils
import app.result.ApiResult
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Merged one-argument callbacks (own code), chosen by [kind]. Kind 24: the answer of a Flutter
 * host call (BaseControllerApi.handleResult); [target] is the channel reply, which gets the result
 * as a one-element list, or the wrapped error of a failed result.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            24 -> {
                val reply = target as BasicMessageChannel.Reply<Any?>
                val error = when (value) {
                    is ApiResult<*> -> value.exceptionOrNull()
                    is Result<*> -> value.exceptionOrNull()
                    else -> null
                }
                val result = when (value) {
                    is ApiResult<*> -> value.getOrNull()
                    is Result<*> -> value.getOrNull()
                    else -> value
                }
                reply.reply(if (error != null) ChatUtils.wrapError(error) else listOf(result))
            }
        }
        return Unit
    }
}
