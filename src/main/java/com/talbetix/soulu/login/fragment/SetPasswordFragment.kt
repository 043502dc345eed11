/*
 * Shows the password-setup step shared by phone and email registration, reading the source type
 * from the arguments and sharing PhoneLoginViewModel with the host activity. A text listener
 * enables the submit button only for 6 to 24 characters, while observers of the view model's error
 * and loading LiveData drive the error callback and the button's loading state. Each time the page
 * becomes visible it sends a show event tagged with a refer value derived from the source type.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentSetPasswordBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import app.statusbar.UiHelper
import app.dispatch.ClickDispatcher2
import app.callbacks.CallbackObserver

/**
 * 设置密码界面（手机号和邮箱注册共用）
 */
@Route(path = "/login_func/SetPasswordFragment")
class SetPasswordFragment : SmartBaseFragment() {

    /**
     * Overwritten from "param1" in onCreate; if the key is absent, Bundle.getInt yields 0, which
     * refer maps to "old_login".
     */
    var sourceType = 1

    // 共享 ViewModel
    val viewModel: PhoneLoginViewModel by activityViewModels()

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view each
     * time.
     */
    val binding by lazy { FragmentSetPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceType = it.getInt("param1")
            it.getString("param2")
        }
        // Clears any earlier error so the observer registered in onViewCreated does not receive a
        // stale message when it starts observing.
        viewModel.setPasswordFragmentErrorMsg.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.showTitleBar(
            this,
            getString(R.string.register9),
            Color.BLACK,
            Color.BLACK
        )

        with(binding) {
            // The field starts empty, so the button stays disabled until the text listener sees a
            // valid length.
            submitButton.isEnabled = false
            // 密码输入框
            passwordInput.mPasswordView.requestFocus()
            passwordInput.mPasswordView.setHint(R.string.register9)

            // 提交按钮
            submitButton.setOnClickListener(ClickDispatcher2(this@SetPasswordFragment, 22))

            // 输入监听：密码长度 6..24 时可提交，加载中不改变按钮状态
            passwordInput.mPasswordView.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                val isValid = text != null && text.length in 6..24
                if (viewModel.setPasswordFragmentIsLoading.value != true) {
                    // While a request is loading, typing leaves the enabled state untouched.
                    submitButton.isEnabled = isValid
                }
                if (!isValid) {
                    // For example, a 5-character password keeps the button disabled and shows a
                    // half-transparent yellow label.
                    submitButton.setTextColor(Color.parseColor("#80FFE500"))
                } else {
                    submitButton.setTextColor(Color.parseColor("#FFE500"))
                }
            })



            // 显示邮箱或手机号
            if (viewModel.isEmail()) {
                subtitleText.text = "${viewModel.email}"
            } else {
                subtitleText.text = "+" + "${viewModel.prefix} ${viewModel.mobile}"
            }

            // 错误信息
            viewModel.setPasswordFragmentErrorMsg.observe(viewLifecycleOwner, CallbackObserver(this@SetPasswordFragment, 1))

            // 加载状态
            viewModel.setPasswordFragmentIsLoading.observe(viewLifecycleOwner){
                // A null loading value counts as not loading.
                submitButton.setLoading(it == true)
            }

        }
    }

    override fun onVisibleToUserChanged(isVisible: Boolean) {
        super.onVisibleToUserChanged(isVisible)
        // Sends the event only when the page becomes visible, not when it is hidden.
        if (isVisible) {
            val eventName =
                if (viewModel.isEmail()) "register_emailpage_show" else "register_phonepage_show"

            ReportBuilder().eventName(eventName).extra1("pw_setup").refer(refer)
                .extra4(viewModel.getExtra4()).send()
        }
    }


    override fun getPageName(): String {
        return if (viewModel.isEmail()) "EmailPWCreatePage" else "PassWordPage"
    }

    val refer: String
        get() = when (sourceType) {
            1 -> "new_reg"
            5 -> ""
            else -> "old_login"
        }
}
