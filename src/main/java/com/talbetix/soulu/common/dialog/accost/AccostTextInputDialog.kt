package com.talbetix.soulu.common.dialog.accost

import androidx.fragment.app.FragmentManager

/** Opens the sheet for adding a greeting text ([AccostTextAddDialogFragment]). */
object AccostTextInputDialog {
    @JvmStatic
    fun show(manager: FragmentManager) {
        if (manager.isStateSaved) return
        AccostTextAddDialogFragment().show(manager, "AccostTextAddDialogFragment")
    }
}
