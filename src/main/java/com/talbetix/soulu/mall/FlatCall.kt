package com.talbetix.soulu.mall

import com.talbetix.soulu.common.data.ResponseEntity

/** A reply whose code is not success: the server's code and message. */
class FlatAPIError(val apiCode: Int, message: String?) : Exception(message)

/**
 * Runs the request [block] and flattens its reply into a Result: the body when the reply
 * succeeds, a [FlatAPIError] with the server's code when it does not, or the error that stopped
 * the call.
 */
suspend fun <T> flatOnCallFlow(block: suspend () -> ResponseEntity<T>): Result<T?> = try {
    val entity = block()
    if (entity.isSuccess) Result.success(entity.body) else Result.failure(FlatAPIError(entity.code, entity.message))
} catch (e: Exception) {
    Result.failure(e)
}
