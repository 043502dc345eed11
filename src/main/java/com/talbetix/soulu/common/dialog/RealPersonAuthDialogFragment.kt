/*
 * Shows a centered dialog that either opens the real-person verification page or just closes. The
 * companion show() stores the caller's source under the "source" argument key, and sourceLazy
 * reads it back the first time it is needed to fill the refer query value. onCreateView returns
 * the lazily inflated binding root, and onViewCreated then sizes the window and wires the two tap
 * handlers, so the window setup needs the dialog to exist already.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import app.BaseApplication
import app.util.LanguageHelper
import com.talbetix.soulu.common.databinding.FragmentRealPersonAuthDialogBinding

class RealPersonAuthDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated on first access through the fragment's layoutInflater; onCreateView makes that
     * first access, and every later read returns the same view tree.
     */
    val bindingLazy = lazyinit.lazy { FragmentRealPersonAuthDialogBinding.inflate(layoutInflater) }
    val binding by bindingLazy
    /**
     * Read once, on first access; a missing or null source is interpolated as the text "null",
     * giving refer=null in the dispatched URL.
     */
    val sourceLazy = lazyinit.lazy { arguments?.getString("source") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { u5d2.ל(it, 0) }

        initWindow(dialog)
        initView()
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window
        val params = window?.attributes
        if (params != null) {
            // The window manager comes from the application object, not from the dialog's own
            // context.
            val wm = BaseApplication.AppHolder.fetchApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            // full physical screen width, or -1 when the window service is missing
            val screenWidth = if (wm == null) {
                -1
            } else {
                val point = Point()
                wm.defaultDisplay.getRealSize(point)
                point.x
            }
            params.width = u5d2.ב(60, screenWidth)
        }
        // Height follows the content; when there is no window, the safe calls make the height,
        // attributes and gravity steps do nothing.
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        // Tapping the title closes the dialog without any navigation.
        binding.titleText.setOnClickListener {
            dismiss()
        }

        binding.messageText.setOnClickListener {
            // The app's real-person verification page, opened through the UI bus.
            LanguageHelper.getUIBusService()
                ?.dispatch(null, "soulu://soulu/user/RealPersonVerifyActivity?refer=${sourceLazy.value}")
            // dismiss() runs after the dispatch, so the dialog still closes when no UI bus service
            // is available.
            dismiss()
        }
    }

    companion object {
        /** Asks the user to verify as a real person before [source] ("match", "video_call", ...) goes on. */
        fun show(manager: androidx.fragment.app.FragmentManager, source: String?) {
            // The tag is the class name, and show() does not look for an instance that is already
            // shown under that tag.
            RealPersonAuthDialogFragment().apply {
                arguments = Bundle().apply { putString("source", source) }
            }.show(manager, "RealPersonAuthDialogFragment")
        }
    }
}
