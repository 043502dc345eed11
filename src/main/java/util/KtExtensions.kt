package util

import android.os.Handler
import android.os.Looper

/** Small scope helpers that the merged lambdas call with an action object. */
object KtExtensions {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [block] on [binding] (the views of a dialog or page) right away. */
    @JvmStatic
    fun <T> withBinding(binding: T, block: (T) -> Unit) = block(binding)

    /** Runs [block] on [receiver] on the main thread after [delayMillis]. */
    @JvmStatic
    fun <T> runDelayed(receiver: T, delayMillis: Long, block: (T) -> Unit) {
        mainHandler.postDelayed({ block(receiver) }, delayMillis)
    }
}
