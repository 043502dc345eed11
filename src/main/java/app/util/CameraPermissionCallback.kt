package app.util

/**
 * One-argument callbacks chosen by [kind]. Kind 18 is the splash countdown's error handler: a
 * failed countdown does not hold the start screen, the pending step [target] runs at once.
 */
class CameraPermissionCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        18 -> (target as () -> Any?).invoke()
        else -> Unit
    }
}
