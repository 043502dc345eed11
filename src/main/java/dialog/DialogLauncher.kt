package dialog

import app.gift.event.CommonPopupParams
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.CommonDialog

/** Shows the app's common dialogs on the top screen. */
object DialogLauncher {
    /**
     * Shows [params]' title with its two buttons: the right one runs [onConfirm], the left one
     * [onCancel]; [onDismiss] runs when it closes. With [blockBack], back and outside taps don't
     * close it. With no screen to show it on, it closes at once.
     */
    fun showCommonPopup(params: CommonPopupParams, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, blockBack: Boolean) {
        val activity = ActivityLifecycleManager.getTopActivity()
        if (activity == null || activity.isFinishing) {
            onDismiss()
            return
        }
        CommonDialog.Builder(activity)
            .setTitle(params.title)
            .setCancelable(!blockBack)
            .setNegativeButton(params.leftButton?.text) { onCancel() }
            .setPositiveButton(params.rightButton?.text) { onConfirm() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
