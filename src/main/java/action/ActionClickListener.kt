package action

import android.content.DialogInterface
import app.image.DensityUtils

/** The code's merged dialog-button listeners; [kind] picks the button's action. */
class ActionClickListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // "Go to recharge": the dialog closes and the recharge page opens.
            2 -> {
                dialog?.dismiss()
                DensityUtils.navigate("/wallet/WalletActivity")
            }
        }
    }
}
