/*
 * Shows a non-cancelable, centered prompt asking whether to use a video card, with the discount
 * text taken from its arguments and a show event reported once its view exists. The static show
 * call finds the top activity, puts the discount into a Bundle and adds the fragment. Tapping
 * either button dismisses the dialog first and then calls the matching Listener method. The
 * binding is inflated lazily and serves as the view root, and the window is sized after that view
 * is created.
 */
package com.talbetix.soulu.common.dialog.videocard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import app.BaseApplication
import util.ScreenUtils

import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.databinding.DialogVideoCardCommonBinding
import com.talbetix.soulu.common.report.ReportBuilder

class UseVideoCardDialog(val listener: Listener?) : AppCompatDialogFragment() {
    /**
     * The fragment framework re-creates fragments through a no-argument constructor, so this
     * constructor is needed; an instance made this way has a null listener, and its buttons only
     * dismiss.
     */
    constructor() : this(null)

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private val binding by lazy {
        DialogVideoCardCommonBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the Bundle set in show; it stays null when absent, and initView then
     * formats the description with an empty string.
     */
    private val discount by lazy {
        arguments?.getString("discount")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
        ReportBuilder().eventName("consume_democard_popup_show").extra("Media_calling").send()
    }

    private fun initWindow() {
        // Back presses and outside taps are ignored, and the close icon is hidden in initView, so
        // the two buttons are the only way to close the dialog; when a listener is set, each
        // dismissal is followed by one callback.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.also {
                // The width is computed by u5d2.ב from 64 and the current screen width; the height
                // wraps the content.
                it.width = u5d2.ב(64, ScreenUtils.getScreenWidth(this@UseVideoCardDialog.context))
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {
        binding.ivClose.isVisible = false

        binding.tvTitle.text = BaseApplication.context.getString(R.string.videoCard_usePopup_text1)
        binding.descText.text =
            BaseApplication.context.getString(R.string.item_videoCard_text2, discount ?: "")
        binding.tvOk.text = BaseApplication.context.getString(R.string.videoCard_usePopup_text2)
        binding.tvCancel.text = BaseApplication.context.getString(R.string.videoCard_usePopup_text3)

        binding.tvOk.isVisible = true
        binding.tvCancel.isVisible = true

        binding.tvCancel.setOnClickListener {
            // Dismissing with state loss allowed keeps the tap from throwing when the activity
            // state is already saved; the listener is called only after the dismiss is requested.
            dismissAllowingStateLoss()
            listener?.onCancel()
        }

        binding.tvOk.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
    }

    companion object {
        fun show(discount: String?, listener: Listener?) {
            try {
                ActivityLifecycleManager.getTopActivity()?.let {
                    // If there is no top activity, or it is finishing or not a FragmentActivity,
                    // nothing is shown and no listener method is ever called.
                    if (!it.isFinishing && it is FragmentActivity) {
                        // No tag is given, so repeated calls stack separate dialogs.
                        UseVideoCardDialog(listener).apply {
                            arguments = Bundle().apply {
                                putString("discount", discount)
                            }
                        }.show(it.supportFragmentManager, null)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
