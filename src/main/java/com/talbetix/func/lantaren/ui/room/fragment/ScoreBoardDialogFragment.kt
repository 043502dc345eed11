/*
 * Builds the dialog by hand in onCreateDialog: it drops the title, installs the binding's root as
 * content, then reshapes the window and wires the two buttons.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import app.lantaren.listeners.DialogClickListener
import util.ScreenUtils
import com.talbetix.func.lantaren.databinding.FragmentScoreBoardDialogBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel

/**
 * Centered score board dialog: its image dismisses it, its submit button switches the room's
 * score board on for the checked duration (DialogClickListener).
 */
class ScoreBoardDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated lazily on first use inside onCreateDialog, where it becomes the dialog's content.
     */
    val binding by lazy { FragmentScoreBoardDialogBinding.inflate(layoutInflater) }

    val viewModel by activityViewModels<LantaRenViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //无标题
        dialog.setContentView(binding.root) //设置内容
        dialog.window?.let { window ->
            dialog.setCanceledOnTouchOutside(true)
            // A transparent window background lets only the layout's own shape show behind the
            // content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //调整dialog背景大小
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // Width is 72% of the screen width, truncated; for example, 1080 px gives 777 px.
            // Height wraps the content.
            params.width = (ScreenUtils.getScreenWidth(context) * 0.72f).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        binding.imageView.setOnClickListener {  dismiss() }
        // Passes this fragment and 1 to DialogClickListener, which handles the submit click.
        binding.submitButton.setOnClickListener(DialogClickListener(this, 1))

        return dialog
    }
}
