package app.util

import com.tencent.mars.xlog.Log

/**
 * Merged result callbacks of host-to-Flutter notifications (own code). Kinds 0 and 5: the
 * controller's bus events; a failed delivery is logged.
 */
class IndexedFunction(private val kind: Int) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        when (kind) {
            0, 5 -> result.exceptionOrNull()?.let { Log.e("ControllerImp", "notify failed: " + it.message) }
        }
    }
}
