package mate.voice

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ToastUtils

/**
 * The recording permissions of the voice intro: once granted, [startRecording] runs, as the record
 * button does when they are already held; denied, the user is told in [context] to turn audio on.
 */
class VoicePermissionCallback(
    private val context: Context,
    private val startRecording: () -> Unit
) : PermissionUtils.FullCallback {
    override fun onGranted(permissionsGranted: List<String>) {
        startRecording()
    }

    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        ToastUtils.show(context, R.string.trtcvoiceroom_tips_open_audio)
    }
}
