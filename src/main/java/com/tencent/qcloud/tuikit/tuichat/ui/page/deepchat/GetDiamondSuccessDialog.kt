/*
 * Tells the user how many diamonds they received, with one button that dismisses the dialog. show
 * returns at once for a null count. Otherwise it takes the top activity from
 * ActivityLifecycleManager, and only if that activity is a FragmentActivity that is not finishing
 * does it put chatId and diamondCount into the arguments and add the dialog. onViewCreated sizes
 * the window, writes the count into the text and wires the button.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import android.app.Dialog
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
import androidx.fragment.app.FragmentActivity
import app.util.UiUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGetDiamondSuccessBinding

class GetDiamondSuccessDialog : AppCompatDialogFragment() {
    private val binding by lazy { createBinding(this) }

    private val chatId by lazy { arguments?.getString("chatId") }
    /**
     * Read once from the arguments. Bundle.getDouble returns 0.0 for a missing key, so this is
     * null only when there are no arguments at all.
     */
    private val diamondCount by lazy { arguments?.getDouble("diamondCount") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow(dialog)
        // The count is truncated toward zero before formatting, so 12.9 shows as "12" and 0.7 as
        // "0". A null count puts an empty string into the format.
        binding.tvDiamond.text = getString(R.string.chat_depth_chest_txt16, diamondCount?.toInt()?.toString() ?: "")
        binding.tvBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }


    companion object {
        /** The dialog's views (the lazy binding's initializer). */
        @JvmStatic
        fun createBinding(dialog: GetDiamondSuccessDialog): DialogGetDiamondSuccessBinding =
            DialogGetDiamondSuccessBinding.inflate(dialog.layoutInflater)

        fun show(
            chatId: String?,
            diamondCount: Double?
        ) {
            // Without a count there is nothing to show, so no dialog is created.
            if (diamondCount == null) return
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                // A FragmentActivity is needed for supportFragmentManager. A finishing activity is
                // skipped so the dialog is not added to a screen that is closing.
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    val dialog = GetDiamondSuccessDialog()
                    dialog.arguments = Bundle().apply {
                        putString("chatId", chatId)
                        putDouble("diamondCount", diamondCount)
                    }
                    dialog.show(activity.supportFragmentManager, null)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParams = window.attributes
        // The width comes from u5d2.ב with 48 and the screen width, matching the rule dialog, and
        // the height wraps the content.
        windowParams.width =
            u5d2.ב(48, UiUtils.getScreenWidth(context))
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams
        window.setGravity(Gravity.CENTER)
    }
}
