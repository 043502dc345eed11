package app.image

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.talbetix.framework.utils.PermissionFragment

/**
 * Asks the user for runtime permissions through a headless [PermissionFragment] and tells
 * [callback] which were granted, denied, and denied for good ("don't ask again").
 */
class PermissionRequest(vararg permissions: String) {

    private val permissions: Array<out String> = permissions

    /** Gets (granted, denied, permanently denied). */
    var callback: ((List<String>, List<String>, List<String>) -> Unit)? = null

    /** A callback told only whether every permission was granted. */
    abstract class Callback : (List<String>, List<String>, List<String>) -> Unit {
        open fun requestSuccess() {}

        open fun requestFail() {}

        override fun invoke(granted: List<String>, denied: List<String>, permanentDenied: List<String>) {
            if (denied.isEmpty() && permanentDenied.isEmpty()) requestSuccess() else requestFail()
        }
    }

    fun start(activity: Activity?) = request(activity)

    /** Requests the permissions not yet granted; with all granted the callback runs at once. */
    fun request(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            handleResult(activity)
            return
        }
        @Suppress("DEPRECATION")
        val manager = activity.fragmentManager
        @Suppress("DEPRECATION")
        val fragment = (manager.findFragmentByTag(TAG) as? PermissionFragment) ?: PermissionFragment().also {
            manager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            manager.executePendingTransactions()
        }
        fragment.activityResultListener = this
        fragment.permissionCallback = { handleResult(activity) }
        fragment.requestPermissions(missing.toTypedArray(), PermissionFragment.DEFAULT_CODE)
    }

    /** Reads the permissions' current state and reports it to [callback]. */
    fun handleResult(activity: Activity?) {
        if (activity == null) return
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        val permanentDenied = ArrayList<String>()
        for (permission in permissions) {
            when {
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
                    granted.add(permission)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !activity.shouldShowRequestPermissionRationale(permission) -> permanentDenied.add(permission)
                else -> denied.add(permission)
            }
        }
        callback?.invoke(granted, denied, permanentDenied)
    }

    private companion object {
        const val TAG = "PermissionRequest"
    }
}
