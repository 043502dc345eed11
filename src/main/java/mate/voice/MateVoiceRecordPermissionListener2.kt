/*
 * Handles a permission result for MateVoiceFragment. If denied, it shows the permission error
 * toast. If granted, it resets play state, pauses playback and starts the fragment's mp3 recorder,
 * in that order.
 */
package mate.voice

import app.util.ToastHelper
import app.util.VoicePlayUtils
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment

class MateVoiceRecordPermissionListener2(val fragment: MateVoiceFragment) :
    PermissionUtils.FullCallback {
    override fun onDenied(
        permissionsDeniedForever: MutableList<String>,
        permissionsDenied: MutableList<String>,
    ) {
        // Neither denied list is inspected, so every denial gives this one toast.
        ToastHelper.showStringResToast(R.string.permission_error_tips)
    }

    override fun onGranted(permissionsGranted: MutableList<String>) {
        fragment.initPlayState()
        VoicePlayUtils.pause()
        fragment.mp3Recorder.startRecord()
    }
}
