package rxfunctions

import android.util.Log
import io.reactivex.functions.Consumer

object DefaultFunctions {
    /** Logs an error that reached a subscription without its own handler. */
    @JvmField
    val DEFAULT_ERROR_HANDLER: Consumer<Throwable> = Consumer { e -> Log.e("DefaultFunctions", "onError", e) }
}
