package com.talbetix.soulu.calvofen.wish

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talbetix.soulu.R

/**
 * Asks a guest to confirm before making a wish list, a privilege of noble members. The choice goes
 * to [listener]; the dialog itself only asks.
 */
class FullNobleDialog : DialogFragment() {

    interface OnNobleClickListener {
        fun onConfirm()
        fun onCancel()
    }

    var listener: OnNobleClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.Wishgift_new_4, ""))
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel() }
            .create()
}
