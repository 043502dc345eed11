package adapters

import io.reactivex.functions.Consumer

/** Rx consumer that hands each event to [function]. */
class AdEventConsumer(private val function: (Any?) -> Any?, private val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
