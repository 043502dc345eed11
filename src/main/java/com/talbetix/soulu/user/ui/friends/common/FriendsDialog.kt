/*
 * A dialog on the app's own style that inflates its layout from a view binding and, in onCreate,
 * sets it as content, configures the views, then lets inner inputs raise the soft keyboard.
 * setupView hides the divider, the close button and the OK button, clears the OK text, passes null
 * to the title, status and cancel texts, and makes the cancel text dismiss. dismiss first hides
 * the keyboard for a focused text view, then closes.
 */
package com.talbetix.soulu.user.ui.friends.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.image.DensityUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.FriendsDialogCommonBinding

class FriendsDialog private constructor(context: Context) : AlertDialog(context, R.style.friends_dialog_common), View.OnClickListener {

    // 视图绑定
    private val binding by lazy { FriendsDialogCommonBinding.inflate(layoutInflater) }
    private var builder: Builder? = null

    private fun setBuilder(builder: Builder?) {
    }

    // 配置视图属性
    private fun setupView() {
        binding.let { bindingView->
            // 修改和指定ID的视图的样式
            DensityUtils.setTextOrGone(bindingView.titleView, null)
            DensityUtils.setTextOrGone(bindingView.statusText, null)

            // 配置确定按钮的属性
            val okButton = bindingView.ok
            okButton.visibility = View.GONE
            okButton.text = null
            okButton.setOnClickListener {
            }
            // 配置取消按钮，点击后关闭弹窗
            val cancelView = bindingView.cancelText
            DensityUtils.setTextOrGone(cancelView, null)
            // This goes through the overridden dismiss below, so the keyboard is hidden too.
            cancelView.setOnClickListener{
                dismiss()
            }
            // 隐藏分割线
            bindingView.divider.visibility = View.GONE
            // 隐藏关闭的按钮
            bindingView.cancel.visibility = View.GONE
        }
    }


    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        // 允许弹窗内的输入框弹出软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    // 手动隐藏键盘
    override fun dismiss() {
        // EditText is a TextView, so a focused input field is covered; other focused views leave
        // the keyboard alone. The token is read before super.dismiss while the window is still
        // attached.
        currentFocus?.let {
            if (it is TextView) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        super.dismiss()
    }

    // 取消按钮
    fun getNegativeButton(): View {
        // This returns the close button hidden in setupView, not the cancel text that dismisses.
        return binding.cancel
    }

    // 确定按钮
    fun getPositiveButton(): View {
        return binding.ok
    }


    // 单独创建一个建造者类
    class Builder


}
