package com.talbetix.game

import com.tencent.mars.xlog.Log

/**
 * One-argument callbacks handed to event streams and room-role requests; [kind] picks the
 * branch. 4 receives the result of making a member a guest; the others log what they receive.
 */
class GameCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> if (value == null) Log.w(TAG, "setGuest: the user was not made a guest")
            else -> if (value is Throwable) Log.e(TAG, "event $kind failed: ${value.message}")
            else Log.d(TAG, "event $kind: $value")
        }
        return Unit
    }

    companion object {
        const val TAG = "GameCallback"
    }
}
