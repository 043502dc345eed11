/*
 * Reacts to a permission request made for MateVoiceFragment. On grant it resets the fragment's
 * play state, pauses voice playback, then starts the fragment's mp3 recorder.
 */
package mate.voice

import app.util.ToastHelper
import app.util.VoicePlayUtils
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment

class MateVoiceRecordPermissionListener(val fragment: MateVoiceFragment) :
    PermissionUtils.FullCallback {
    override fun onDenied(
        permissionsDeniedForever: MutableList<String>,
        permissionsDenied: MutableList<String>,
    ) {
        // Both permission lists are ignored, so forever-denied and plainly denied permissions show
        // the same toast.
        ToastHelper.showStringResToast(R.string.permission_error_tips)
    }

    override fun onGranted(permissionsGranted: MutableList<String>) {
        fragment.initPlayState()
        VoicePlayUtils.pause()
        fragment.mp3Recorder.startRecord()
    }
}
