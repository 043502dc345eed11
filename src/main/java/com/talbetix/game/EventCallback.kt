package com.talbetix.game

import com.tencent.mars.xlog.Log

/**
 * One-argument callbacks that several screens hand to event streams; [kind] picks the branch.
 * 3 is the key selector of a distinct-until-changed flow (the value itself); 8 receives the
 * result of removing a member's room role; the others log the event or error they receive.
 */
class EventCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> value
        8 -> {
            // A null result means the user held neither a guest nor an admin role.
            if (value == null) Log.w(TAG, "unsetUser: no role removed")
            Unit
        }

        else -> {
            if (value is Throwable) Log.e(TAG, "event $kind failed: ${value.message}")
            else Log.d(TAG, "event $kind: $value")
            Unit
        }
    }

    companion object {
        const val TAG = "EventCallback"
    }
}
