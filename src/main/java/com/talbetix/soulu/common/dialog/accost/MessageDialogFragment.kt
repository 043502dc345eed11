package com.talbetix.soulu.common.dialog.accost

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A message with a title and one button that closes it. */
class MessageDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        args.getInt(ARG_TITLE).takeIf { it != 0 }?.let { builder.setTitle(it) }
        args.getInt(ARG_MESSAGE).takeIf { it != 0 }?.let { builder.setMessage(it) }
        val cancel = args.getInt(ARG_CANCEL).takeIf { it != 0 } ?: android.R.string.ok
        builder.setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    class Builder {
        private val args = Bundle()

        fun setTitle(@StringRes title: Int) = apply { args.putInt(ARG_TITLE, title) }

        fun setMessage(@StringRes message: Int) = apply { args.putInt(ARG_MESSAGE, message) }

        fun setCancelText(@StringRes text: Int) = apply { args.putInt(ARG_CANCEL, text) }

        fun show(manager: FragmentManager): MessageDialogFragment =
            MessageDialogFragment().also {
                it.arguments = args
                it.show(manager, "MessageDialogFragment")
            }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_CANCEL = "cancel"
    }
}
