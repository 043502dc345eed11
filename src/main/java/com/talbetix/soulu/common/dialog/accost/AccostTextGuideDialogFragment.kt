/*
 * Builds a full-screen, transparent-window dialog of greeting-message guidance entirely in
 * onCreateDialog. The close button and background view each get their own listener holding this
 * fragment, and the body joins three string resources, one per line.
 */
package com.talbetix.soulu.common.dialog.accost

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import app.click2.DispatchClickListener
import app.ui.click2.ClickDispatcher7

import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment

/**
 * 寒暄消息指导弹窗
 */
class AccostTextGuideDialogFragment : BaseAppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with no parent, so the root's layout params are dropped and the window size set
        // below decides the extent.
        val view = layoutInflater.inflate(R.layout.dialog_accost_text_guide, null)
        dialog.setContentView(view)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog.setCanceledOnTouchOutside(true)

        // 关闭按钮
        view.findViewById<View>(R.id.btn_close).setOnClickListener(ClickDispatcher7(this, 6))

        // 背景区域
        view.findViewById<View>(R.id.bg_guide).setOnClickListener(DispatchClickListener(this, 10))

        // 动态设置内容文本
        val tvContent = view.findViewById<TextView>(R.id.tv_guide_content)
        // The safe call skips a missing view; appendLine puts a newline between the strings, none
        // after the last.
        tvContent?.text = StringBuilder()
            .append(getString(R.string.sayhi_text_1_at_least_3_are_required))
            .appendLine()
            .append(getString(R.string.sayhi_text_2_random_message_will_send))
            .appendLine()
            .append(getString(R.string.sayhi_text_3_response_rate_number))

        return dialog
    }
}
