package listeners

import android.content.DialogInterface

/**
 * Dismiss handler of the settings' confirm dialogs (kind 0: clear cache, 1: delete the voice
 * introduction); closing them needs no further work.
 */
class DismissListener(@JvmField val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
