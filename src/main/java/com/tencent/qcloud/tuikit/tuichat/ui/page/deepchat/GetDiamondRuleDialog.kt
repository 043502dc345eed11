/*
 * Shows a centered dialog with a transparent window background. A tap on its close icon dismisses
 * it. The companion show adds a new instance to the given FragmentManager with no tag and swallows
 * any exception. onViewCreated then sizes the window and wires the close click; the view itself
 * comes from the lazily created binding.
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
import androidx.fragment.app.FragmentManager
import app.util.UiUtils
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGetDiamondRuleBinding

class GetDiamondRuleDialog : AppCompatDialogFragment() {
    /**
     * The binding is created on first access, which happens in onCreateView. Later reads reuse
     * that same binding for this fragment instance.
     */
    private val binding by lazy { و(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is set up here because the dialog exists by this point. If dialog or its
        // window is null, initWindow returns without changing anything.
        initWindow(dialog)
        binding.ivClose.setOnClickListener {
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws after the state has been saved.
            dismissAllowingStateLoss()
        }

    }


    companion object {
        /** The dialog's binding (the body of its binding lazy). */
        @JvmStatic
        fun و(dialog: GetDiamondRuleDialog): DialogGetDiamondRuleBinding =
            DialogGetDiamondRuleBinding.inflate(dialog.layoutInflater)

        fun show(manager: FragmentManager) {
            // Any failure, such as a manager that has already saved its state, is swallowed. The
            // caller gets no sign that nothing appeared.
            try {
                val dialog = GetDiamondRuleDialog()
                dialog.show(manager, null)
            } catch (ignore: Exception) {
            }
        }
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParams = window.attributes
        // The width is whatever u5d2.ב returns for 48 and the screen width, while the height
        // follows the content.
        windowParams.width =
            u5d2.ב(48, UiUtils.getScreenWidth(context))
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back is what applies the changed width and height to the
        // window.
        window.attributes = windowParams
        window.setGravity(Gravity.CENTER)
    }
}
