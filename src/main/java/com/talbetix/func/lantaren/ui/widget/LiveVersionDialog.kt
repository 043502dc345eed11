/*
 * Shows a dialog whose view-binding layout holds a close icon, title, description, a confirm view,
 * a cancel view and a divider. The layout is inflated on first use of binding, installed in
 * onCreate and then reset by setupView, which clears and hides the texts and the divider. Only the
 * close icon and the cancel view dismiss the dialog. Callers reach the two action views through
 * positiveButton and negativeButton, and dismissal first hides the soft keyboard.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import com.talbetix.func.lantaren.databinding.DialogLiveVersionBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.setTextOrHide

class LiveVersionDialog private constructor(context: Context) :
    AlertDialog(context, R.style.dialog_common), View.OnClickListener {

    /**
     * Inflated without a parent, since onCreate hands its root to setContentView.
     */
    private val binding: DialogLiveVersionBinding by lazy {
        DialogLiveVersionBinding.inflate(layoutInflater, null, false)
    }
    private var builder: Builder?=null
    private fun setupView() {

        // 关闭按钮
        binding.iconImage.setOnClickListener {
            dismiss()
        }

        // 标题
        binding.titleText.setTextOrHide(null)

        // 内容描述
        binding.descText.setTextOrHide(null)

        // 确认按钮
        binding.versionText.run {
            setOnClickListener { }
            text = null
            isGone = true
        }

        // 取消按钮
        binding.nameText.run {
            setOnClickListener { dismiss() }
            setTextOrHide(null)
        }

        // 分割线
        binding.dividerView.isGone = true
    }

    /**
     * Hides the keyboard only when the focused view is a TextView, using that view's window token,
     * and does so before super.dismiss while the window still exists.
     */
    override fun dismiss() {
        val focusedView = currentFocus
        if (focusedView is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
        super.dismiss()
    }
    /**
     * Reading either button before onCreate still works, because it inflates the layout through
     * the lazy binding.
     */
    val negativeButton: View
        get() = binding.nameText

    val positiveButton: View
        get() = binding.versionText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM on its window; clearing it lets text fields in
        // this content bring up the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }


    @Suppress("UNUSED_PARAMETER")
    private fun setBuilder(builder: Builder?) {

    }

    override fun onClick(v: View) {
    }

    class Builder {

    }
}
