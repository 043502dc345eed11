package callback

import android.util.Log
import app.bus.BusEvent

/**
 * Result handler of the UI bus's Flutter notify call (kind 1): a failed delivery is logged with
 * the event it carried.
 */
class NotifyFlutterCallback(private val event: BusEvent, private val kind: Int) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        when (kind) {
            1 -> result.exceptionOrNull()?.let {
                Log.e("UIBusServiceImpl", "sendMessage failed event=$event", it)
            }
        }
    }
}
