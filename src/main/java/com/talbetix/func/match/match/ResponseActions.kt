package com.talbetix.func.match.match

import com.talbetix.soulu.common.data.ResponseEntity

/** Runs [action] with the body when the response succeeded with one; returns the response for chaining. */
fun <T> ResponseEntity<T>.actionSuccess(action: (T) -> Unit): ResponseEntity<T> {
    val value = body
    if (isSuccess && value != null) action(value)
    return this
}

/** Runs [action] with the response code when the response did not succeed; returns the response. */
fun <T> ResponseEntity<T>.actionFailed(action: (Int) -> Unit): ResponseEntity<T> {
    if (!isSuccess) action(code)
    return this
}
