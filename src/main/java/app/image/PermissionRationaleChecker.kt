package app.image

import android.annotation.TargetApi
import android.os.Build
import com.talbetix.framework.utils.PermissionFragment

@TargetApi(Build.VERSION_CODES.M)
class PermissionRationaleChecker(
    val denies: Iterator<String>,
    val fragment: PermissionFragment,
    val result: (Boolean) -> Unit
) {

    /**
     * Each call consumes one entry and hands the same iterator to a fresh checker, so the walk
     * ends once the iterator is empty or an entry shows no rationale.
     */
    fun checkNext() {
        if (!denies.hasNext()) {
            // Reached only after every denied entry has been consumed; an empty iterator reports
            // true at once.
            result.invoke(true)
            return
        }
        val deny = denies.next()
        val next = PermissionRationaleChecker(denies, fragment, result)
        if (fragment.shouldShowRequestPermissionRationale(deny)) {
            next.checkNext()
        } else {
            result.invoke(false)
        }
    }
}
