/*
 * Handles the result of the permission request made before answering a call: when granted it asks
 * the fragment's view model to load call material, and when denied it shows toasts for whichever
 * permissions are still missing.
 */
package app.match.acceptcall

import android.Manifest
import app.gift.UiEventHandler
import app.util.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.soulu.R

class CallPermissionCallback(
    private val fragment: CallResponseFragment,
    private val isVideoCall: Boolean,
) : PermissionUtils.FullCallback {
    override fun onDenied(
        permissionsDeniedForever: List<String>,
        permissionsDenied: List<String>,
    ) {
        // The denial branch follows the fragment's call data rather than isVideoCall, so a null
        // callMaterData or an isVideo other than 1 shows only the audio toast.
        if (fragment.callMaterData?.isVideo == 1
        ) {
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                ToastHelper.showStringResToast(R.string.toast_turn_on_camera)
            }
            if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
            }
        } else {
            ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
        }
    }

    /**
     * Runs only after every requested permission is granted.
     */
    override fun onGranted(permissionsGranted: List<String>) {
        (fragment.viewModel).loadMaterial(isVideoCall, true, false, UiEventHandler(fragment, 2))
    }
}
