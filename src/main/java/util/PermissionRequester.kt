package util

import android.Manifest
import android.app.Application
import app.BaseApplication
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

/** Runtime permission requests (blankj's PermissionUtils) for the room's microphone. */
object PermissionRequester {

    @JvmField
    val MICROPHONE: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    /** Makes sure the permission utilities know the application before a request. */
    @JvmStatic
    fun prepare() {
        Utils.init(BaseApplication.context.applicationContext as Application)
    }

    @JvmStatic
    fun permission(vararg permissions: String): PermissionUtils = PermissionUtils.permission(*permissions)

    /** Told whether the permissions were granted. */
    interface Callback : PermissionUtils.SimpleCallback
}
