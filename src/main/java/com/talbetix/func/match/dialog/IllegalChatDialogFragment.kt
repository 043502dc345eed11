/*
 * Shows a centered dialog whose text is a string resource followed by `message`. The dialog is
 * sized to most of the screen width. The close image and the title both dismiss it. `onCreateView`
 * always returns the lazily inflated binding root, so the view is built only once per fragment
 * instance.
 */
package com.talbetix.func.match.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.UiUtils
import com.talbetix.func.match.databinding.FragmentDialogIllegalChatBinding
import com.talbetix.soulu.R

class IllegalChatDialogFragment : AppCompatDialogFragment() {

    /**
     * This is inflated with the fragment's own `layoutInflater` rather than the inflater passed to
     * `onCreateView`, and it is never attached to the container there.
     */
    private val binding by lazy { FragmentDialogIllegalChatBinding.inflate(layoutInflater) }

    private val message by lazy {
        ""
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
        // Sized to 96 percent of the screen width, which overrides the theme's default dialog
        // width.
        // 96% of the screen width.
        val width = UiUtils.getScreenWidth(requireContext()) * 96 / 100
        // `dialog` is null when the fragment is not shown as a dialog, and then the whole sizing
        // block is skipped. For example, a 1080-pixel-wide screen gives 1080 * 96 / 100 = 1036
        // pixels after integer division.
        dialog?.window?.run {
            // This clears the window's default background, so only the inflated layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                this.width = width
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                // The edited `LayoutParams` take effect only once they are written back to the
                // window.
                setAttributes(this)
            }
            setGravity(Gravity.CENTER)
        }

        binding.contentText.text = "${getString(R.string.Call_video_reminder_3)}$message"
        // `dismissAllowingStateLoss` avoids the exception that a plain `dismiss` throws after the
        // host's state has been saved.
        binding.closeImage.setOnClickListener { dismissAllowingStateLoss() }
        binding.titleText.setOnClickListener { dismissAllowingStateLoss() }
        binding.sensorButton.setOnClickListener { }
        binding.actionButton.setOnClickListener { }
    }
}
