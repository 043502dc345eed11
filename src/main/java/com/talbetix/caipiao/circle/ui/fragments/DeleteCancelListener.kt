/*
 * On click, dismisses the confirmation dialog held by the delete fragment, if one exists, rather
 * than the dialog passed in.
 */
package com.talbetix.caipiao.circle.ui.fragments

import android.content.DialogInterface

class DeleteCancelListener(val deleteFragment: DeleteDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val dialog = deleteFragment.confirmDialog
        dialog?.dismiss()
    }
}
