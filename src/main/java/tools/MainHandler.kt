package tools

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object MainHandler {
    @JvmStatic
    val handler = Handler(Looper.getMainLooper())

    /** Throws when called off the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
