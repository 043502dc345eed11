/*
 * Shows a centred, cancellable dialog whose message comes from the "param1" argument that
 * newInstance stores. onCreateDialog takes the dialog built by the base class, sets the lazily
 * inflated binding as its content and clears the window background. It then sizes and centres the
 * window and fills the views. A tap on the title or outside the dialog closes it.
 */
package com.talbetix.soulu.login.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.talbetix.soulu.login.databinding.FragmentLoginProblemDialogBinding

class LoginProblemDialogFragment : AppCompatDialogFragment() {


    /**
     * Read once on first use. It is null when there are no arguments or no "param1" entry, and
     * initView then shows empty text.
     */
    private val paramMessage by lazy {
        arguments?.getString("param1")
    }

    private val binding by lazy {
        FragmentLoginProblemDialogBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initWindow(dialog)
        initView()
        return dialog
    }

    /**
     * Any exception from the base show, such as one thrown when the manager's state is already
     * saved, is only printed, and no dialog appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWindow(dialog: Dialog) {
        dialog.window?.apply {
            // Both dimensions wrap the content. Assigning the attributes back to the window is
            // what makes the window apply them.
            val lp = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = lp
            setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {
        binding.messageText.text = paramMessage.orEmpty()
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** A dialog showing [message]. */
        fun newInstance(message: String): LoginProblemDialogFragment =
            LoginProblemDialogFragment().apply {
                arguments = Bundle().apply { putString("param1", message) }
            }
    }
}
