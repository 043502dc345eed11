/*
 * Dialog button handler for the real-person verification start screen. When a permission rationale
 * should be shown it calls settingDialog; otherwise it requests the camera permission and stores
 * the current time in TimestampHolder. Either way, the dialog is dismissed.
 */
package app.cylalix

import android.Manifest
import android.content.DialogInterface
import com.talbetix.soulu.user.ui.me.RealPersonVerifyStartFragment
import com.talbetix.soulu.user.ui.me.TimestampHolder

class RealVerifyClickListener(private val fragment: RealPersonVerifyStartFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (fragment.isShouldShowRequestPermissionRationale()) {
            fragment.settingDialog()
        } else {
            fragment.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            TimestampHolder.timestamp = System.currentTimeMillis()
        }
        dialog?.dismiss()
    }
}
