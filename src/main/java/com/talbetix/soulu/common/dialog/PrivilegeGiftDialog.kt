/*
 * Centered dialog showing a text and, on a tap of firstText, sending a URL through the app's UI
 * bus service; the companion show builds it from those two strings on the top activity. The window
 * is made transparent and sized in onViewCreated, and all failures in show are dropped.
 */
package com.talbetix.soulu.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.image.DensityUtils
import app.util.LanguageHelper
import util.ScreenUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.databinding.DialogPrivilegeGiftBinding

class PrivilegeGiftDialog : AppCompatDialogFragment() {

    private val lazyBinding by lazy {
        DialogPrivilegeGiftBinding.inflate(layoutInflater)
    }

    val binding
        get() = lazyBinding

    /**
     * Both values are read lazily from the arguments, so they reflect what show stored; either can
     * be null.
     */
    private val text by lazy {
        arguments?.getString(ARG_TEXT)
    }

    val url by lazy {
        arguments?.getString(ARG_URL)
    }

    companion object {

        private const val ARG_TEXT = "ARG_TEXT"
        private const val ARG_URL = "ARG_URL"

        fun show(text: String?, url: String?) {
            // Nothing is shown only when both are null or empty; one of them is enough, and an
            // empty text still opens the dialog.
            if (text.isNullOrEmpty() && url.isNullOrEmpty()) return
            try {
                val activity =
                    ActivityLifecycleManager.getTopActivity() as? FragmentActivity ?: return
                val dialog = PrivilegeGiftDialog()
                val bundle = Bundle()
                bundle.putString(ARG_TEXT, text)
                bundle.putString(ARG_URL, url)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, null)
            } catch (_: Exception) {
            }
        }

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
        val dialog = dialog
        // Screen width less 64 dp of margin, e.g. 1080 px at density 3 gives 1080 - 192 = 888 px.
        val width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(64)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val lp = attributes
            lp.width = width
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.CENTER)
        }

        // iconImage is the close icon (iv_close): the only control here that closes the dialog.
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }

        binding.secondText.text = text

        // firstText (tv_open) opens the passed URL through the app's router.
        binding.firstText.setOnClickListener { LanguageHelper.getUIBusService()?.dispatch(null, url) }

    }

}
