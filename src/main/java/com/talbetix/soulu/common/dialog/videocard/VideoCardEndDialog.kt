/*
 * Shows a closable notice after a video card ends, reusing the video card dialog layout with its
 * title and cancel button hidden. The isIncome flag read from arguments picks both the description
 * and the button text. The OK button dismisses and then runs the serialized action stored under
 * "action", while the close icon only dismisses. Cancelability is left at the fragment default, so
 * back presses or outside taps dismiss without running the action.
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

import app.BaseApplication
import util.ScreenUtils

import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogVideoCardCommonBinding

class VideoCardEndDialog : AppCompatDialogFragment() {

    private val binding by lazy {
        DialogVideoCardCommonBinding.inflate(layoutInflater)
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
    }

    private fun initWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.also {
                // The sizing matches UseVideoCardDialog: the width is derived through u5d2.ב from
                // 64 and the screen width, the height wraps the content, and the window is
                // centered.
                it.width = u5d2.ב(64, ScreenUtils.getScreenWidth(this@VideoCardEndDialog.context))
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {
        binding.tvTitle.isVisible = false
        binding.tvCancel.isVisible = false

        // When isIncome is true, the description is text1 and the button is text4; when it is
        // false or absent, they are text2 and text3.
        binding.descText.text = if (isIncome) {
            BaseApplication.context.getString(R.string.videoCard_ReturnPricePopup_text1)
        } else {
            BaseApplication.context.getString(R.string.videoCard_ReturnPricePopup_text2)
        }

        binding.tvOk.text = if (isIncome) {
            BaseApplication.context.getString(R.string.videoCard_ReturnPricePopup_text4)
        } else {
            BaseApplication.context.getString(R.string.videoCard_ReturnPricePopup_text3)
        }

        binding.tvOk.setOnClickListener {
            dismissAllowingStateLoss()
            // If the action argument is missing, action is null and the button only dismisses; the
            // lazy cast first runs on the first tap.
            action?.invoke()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    val isIncome by lazy {
        // The key is the class's fully qualified name, not a short string, so callers must use the
        // same key; a missing argument or Bundle reads as false.
        arguments?.getBoolean(VideoCardEndDialog::class.java.name) ?: false
    }

    /** Where the coin list opened from this dialog is reported to come from. */
    val refer by lazy {
        arguments?.getString("refer")
    }

    private val action by lazy {
        // Stored as a Serializable and cast back to a no-argument function; a missing key yields
        // null.
        arguments?.getSerializable("action") as Function0<Unit>?
    }

}
