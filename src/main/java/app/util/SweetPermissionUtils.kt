/*
 * Builds a permission request through chained setup and then runs it. permission() in the
 * companion stores the permissions, and callback or setCallback attaches a FullCallback. request()
 * starts a PermissionRequest on the top activity and reports the result to both callbacks. If
 * there is no top activity or no permissions, request() returns and no callback runs.
 */
package app.util

import android.Manifest
import android.os.Build
import app.image.PermissionRequest
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.common.ActivityLifecycleManager

class SweetPermissionUtils {
    var permissions: Array<out String>? = null
    /** Told the outcome of [request]. */
    @set:JvmName("assignCallback")
    @get:JvmName("currentCallback")
    var callback: PermissionUtils.FullCallback? = null

    /** Told only whether every permission was granted. */
    var denyCallback: PermissionUtils.SimpleCallback? = null

    fun callback(callback: PermissionUtils.FullCallback): SweetPermissionUtils {
        this.callback = callback
        return this
    }

    /**
     * The property accessors are renamed through JvmName so that this method's JVM signature does
     * not clash with the setter generated for the property.
     */
    fun setCallback(value: PermissionUtils.FullCallback): SweetPermissionUtils {
        this.callback = value
        return this
    }

    fun request() {
        val activity = ActivityLifecycleManager.getTopActivity() ?: return
        val permissions = permissions ?: return
        // The copy gives PermissionRequest its own array. The closure still compares the granted
        // count against the stored array's size.
        PermissionRequest(*permissions.clone()).also {
            it.callback = { granted, denied, permanentDenied ->
                when {
                    // Success is counted only when every requested permission is granted;
                    // otherwise the permanent and the ordinary denials are reported together.
                    granted.size == permissions.size -> {
                        callback?.onGranted(granted)
                        denyCallback?.onGranted()
                    }

                    else -> {
                        callback?.onDenied(permanentDenied, denied)
                        denyCallback?.onDenied()
                    }
                }
            }
        }.start(activity)
    }

    companion object {
        @JvmField
        val MICROPHONE = arrayOf(Manifest.permission.CAMERA)
        @JvmField
        val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        @JvmField
        val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 only READ_MEDIA_AUDIO is requested. Older levels ask for both legacy
            // storage permissions.
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        fun permission(
            vararg permissions: String
        ): SweetPermissionUtils {
            // The vararg array is stored as passed, so a spread array is shared with the caller.
            return SweetPermissionUtils().apply {
                this.permissions = permissions
            }
        }
    }
}
