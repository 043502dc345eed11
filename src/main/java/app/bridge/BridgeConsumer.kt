package app.bridge

import io.reactivex.functions.Consumer

/** An Rx consumer that hands each value to the function [target]; [kind] names the call site. */
class BridgeConsumer(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }
}
