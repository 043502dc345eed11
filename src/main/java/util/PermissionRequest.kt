package util

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

/** Runtime permission requests (blankj's PermissionUtils) for taking a seat: the microphone. */
object PermissionRequest {

    @JvmField
    val PERMISSIONS: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun prepare() = PermissionRequester.prepare()

    /** The microphone permission. */
    @JvmStatic
    fun getMicrophone(): Array<String> = PERMISSIONS

    @JvmStatic
    fun create(vararg permissions: String): PermissionUtils = PermissionUtils.permission(*permissions)
}
