/*
 * Shows a room theme preview as a full-screen, transparent dialog that any tap closes. All the
 * work happens in onCreateDialog. It builds the dialog and sizes its window. It then uses the
 * animation view for a URL ending in ".svga" and the image view for anything else, including a
 * missing URL.
 */
package com.talbetix.func.lantaren.ui.cydelia

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaPreviewBinding
import com.talbetix.soulu.R
import app.image.ImageLoader

/**
 * 房间主题预览
 */
class CydeLiaPreviewFragment : AppCompatDialogFragment() {

    /**
     * Inflated with no parent on first access, which is inside onCreateDialog; requireContext
     * means it must not be touched before the fragment is attached.
     */
    private val binding: FragmentCydeLiaPreviewBinding by lazy {
        FragmentCydeLiaPreviewBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Null when there are no arguments or no "url" entry; a null value falls through to the image
     * branch below.
     */
    private val themeUrl: String? by lazy { arguments?.getString("url") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // #1 remove title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // #2 set content view
        dialog.setContentView(binding.rootLayout)

        val window: Window? = dialog.window
        if (window != null) {
            // Together with the root click listener set below, a tap inside or outside the content
            // closes the preview.
            dialog.setCanceledOnTouchOutside(true)
            // #3 set window param
            val flags =
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or  //总是隐藏软键盘
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING          //窗口不随软键盘调整
            window.setSoftInputMode(flags)

            //#4 set transparent background
            window.setBackgroundDrawable(ColorDrawable(0x00000000))

            //#5 set full screen
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.CENTER
            // MATCH_PARENT on both axes makes the window fill the screen, so the root layout's
            // click listener covers the whole display.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        binding.rootLayout.setOnClickListener { dismiss() }
        // The match is case-sensitive: "theme.SVGA" goes to the image loader, not to the effect
        // view.
        if (themeUrl?.endsWith(".svga") == true) {
            binding.previewImage.visibility = View.GONE
            binding.previewEffect.visibility = View.VISIBLE
            // Set before load so playback starts as soon as loading completes.
            binding.previewEffect.onLoadedPlay = true
            binding.previewEffect.load(themeUrl)
        } else {
            binding.previewImage.visibility = View.VISIBLE
            binding.previewEffect.visibility = View.GONE
            // Both drawable arguments get the same default image.
            ImageLoader.loadImageWithPlaceholder(
                binding.previewImage.context,
                themeUrl,
                binding.previewImage,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
        }
        return dialog
    }


}
