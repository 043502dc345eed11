package app.login.google

import app.chat.ChatUtils
import app.result.ApiResult
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Merged result callbacks of the IM pigeon api (own code). Kind 0 answers a call on [reply]: a
 * success as a one-element list, a failure as the wrapped error. The outcome comes as a
 * kotlin.Result, an ApiResult, or the plain value of a success.
 */
class LambdaDispatcher(
    private val reply: BasicMessageChannel.Reply<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val error = when (result) {
                    is Result<*> -> result.exceptionOrNull()
                    is ApiResult<*> -> result.exceptionOrNull()
                    else -> null
                }
                val value = when (result) {
                    is Result<*> -> result.getOrNull()
                    is ApiResult<*> -> result.getOrNull()
                    else -> result
                }
                reply.reply(if (error != null) ChatUtils.wrapError(error) else listOf(value))
            }
        }
    }
}
