package app.ui.click

import android.content.DialogInterface

/** The home page's one-time game entrance tip: its button closes the tip. */
class GameEntranceConfirmListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog's positive button does not dismiss by itself.
        dialog.dismiss()
    }
}
