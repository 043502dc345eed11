package androidx.media3.common

import io.reactivex.functions.Function

/** Rx mapping step that hands each value to the function [target] (kind 15: the splash countdown). */
class u5f0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = (target as (Any?) -> Any?).invoke(value)
}
