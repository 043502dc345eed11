package app.ui.click2

import app.util.LanguageHelper
import com.talbetix.func.lantaren.data.RocketTaskItem

/**
 * One-argument lambdas chosen by [kind]. Kind 3: the rocket task list's "go" tap (IntSource kind 8
 * hands it to RocketTaskAdapter); it holds no screen, so it opens the task's jump link through the
 * UI bus.
 */
class MultiExecutorFunction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            3 -> {
                val task = p as RocketTaskItem
                task.jumpUrl?.takeIf { it.isNotBlank() }?.let { LanguageHelper.getUIBusService()?.dispatch(null, it) }
            }
        }
    }
}
