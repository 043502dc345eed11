package app.measurement.init

import android.os.Handler
import android.os.Looper

/** Delivers the consent request's result on the main thread. */
class ThreadDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    fun post(action: Runnable) {
        handler.post(action)
    }
}
