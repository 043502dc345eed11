/*
 * Shows a centered dialog with the coin box rules, sized like GetCoinDialog, and closes it from
 * its close icon. Unlike GetCoinDialog it stays cancelable, so back presses and outside touches
 * also dismiss it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.SensorsLogUtils2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.util.UiUtils
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGetCoinRuleBinding

class GetCoinRuleDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * Any failure to show is swallowed and nothing is returned, so the caller cannot tell
         * whether the rules appeared.
         */
        fun show(manager: FragmentManager) {
            try {
                val dialog = GetCoinRuleDialog()
                dialog.show(manager, null)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Inflated on first access from onCreateView and reused by onViewCreated for the close
     * listener.
     */
    private val binding: DialogGetCoinRuleBinding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): DialogGetCoinRuleBinding {
        return DialogGetCoinRuleBinding.inflate(layoutInflater)
    }


    /**
     * Runs from onViewCreated, once the dialog's window exists; the transparent background leaves
     * only the layout visible, and the width comes from SensorsLogUtils2.insetWidth with 48 and
     * the screen width.
     */
    private fun initWindow(dialog: Dialog?) {
        dialog?.run {
            val lp = window
            lp?.run {
                lp.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = lp.attributes
                params.width = SensorsLogUtils2.insetWidth(48, UiUtils.getScreenWidth(this@GetCoinRuleDialog.context))
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.attributes = params
                lp.setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets the close tap go through even after the host's state has been
     * saved.
     */
    fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow(dialog)
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

    }
}
