package app.ui.click

import android.content.DialogInterface

/** The home page's one-time game entrance tip, cancelled by back or an outside tap: it is closed. */
class GameEntranceCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
