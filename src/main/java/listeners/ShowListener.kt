package listeners

import android.content.DialogInterface

/**
 * Show handler of the settings' confirm dialogs (kind 0: clear cache, 1: delete the voice
 * introduction); showing them needs no further work.
 */
class ShowListener(@JvmField val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
    }
}
