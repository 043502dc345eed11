package com.talbetix.func.match.response

/**
 * Process-wide state of incoming call signals: the id of the last call signal that was reported,
 * so a repeated signal of the same call is reported once.
 */
object CallResponseState {
    @JvmStatic
    var lastCallId: String? = null
}
