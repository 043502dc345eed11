package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.DialogInterface

/**
 * Merged dialog-button listener. Kind 1 is the OK button of the relation-ended notice (positive
 * buttons do not close their dialog by themselves); kinds 2 and 3 are cancel buttons (unbind
 * prompt, wish-gift delete prompt). Each only closes its dialog.
 */
class u5e2_2(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
