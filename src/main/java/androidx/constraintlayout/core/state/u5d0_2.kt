package androidx.constraintlayout.core.state

import io.reactivex.functions.Consumer

/**
 * Rx consumer that hands each value to the function [target]; [kind] only tells the subscriptions apart.
 */
class u5d0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
