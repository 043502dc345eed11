/*
 * Shows a code-entry screen for binding or unbinding a third-party account, sharing
 * PhoneLoginViewModel with its host activity. A six-digit code, whether finished by typing or by
 * submit, goes to tryCheckCodeForThirdBindUnBind only when isBindOrUnbind accepts the view model's
 * type. The view model's LiveData then drive the resend button, the loading overlay and the error
 * text, and an error clears the typed digits. A RefreshTask event on EventBus2 finishes the host
 * activity, and each time the page becomes visible a report event is sent.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.image.EventBus2
import app.lazyinit.ResendCodeClickListener
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentVerifyCodeBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import com.talbetix.ui_component.widget.SmsInputView
import event.RefreshTask

@Route(path = "/login_func/VerifyCodeForThirdBindFragment")
class VerifyCodeForThirdBindFragment : SmartBaseFragment(), SmsInputView.InputListener {
    /**
     * Set from the "type" argument in onCreate and stays 1 when there are no arguments; the
     * screen's behaviour keys off viewModel.type instead.
     */
    var loginType: Int = 1


    override fun getPageName(): String = if (viewModel.isEmail()) "EmailVerifiCodePage" else "VerifiCodePage"

    /**
     * Scoped to the activity, so type, contact details and error state come from earlier screens
     * of the same flow.
     */
    val viewModel: PhoneLoginViewModel by activityViewModels()
    val binding by lazy { FragmentVerifyCodeBinding.inflate(layoutInflater) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Partial input is ignored; only a full six-digit code is checked.
     */
    override fun onSubmit() {
        // 检查验证码的长度
        if (binding.smsInput.currentNumber.length == 6) {
            // 如果输入完成，执行验证码检查操作
            if (viewModel.isBindOrUnbind(viewModel.type)) {
                viewModel.tryCheckCodeForThirdBindUnBind(binding.smsInput.currentNumber.toString())
            }

        }
    }

    override fun onLengthChanged(length: Int) {

    }


    /**
     * Same check path as onSubmit, fed by SmsInputView once all digits are entered.
     */
    override fun onInputComplete(code: CharSequence) {
        if (viewModel.isBindOrUnbind(viewModel.type)) {
            viewModel.tryCheckCodeForThirdBindUnBind(code.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            loginType = it.getInt("type")
            it.getString("param2")
        }
        // LiveData hands its current value to a new observer, so clearing it here keeps an error
        // left by an earlier screen from showing on arrival.
        viewModel.verifyCodeFragmentErrorMsg.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isEmail = viewModel.isEmail()
        // Types 2, 3 and 6 get the add-phone title, 7 and 8 another title, and any other type
        // leaves the title bar untouched.
        if (viewModel.type == 2 ||
            viewModel.type == 6 ||
            viewModel.type == 3
        ) {
            UiHelper.showTitleBar(
                this,
                getString(R.string.login_add_phone_number),
                Color.BLACK,
                Color.BLACK
            )
        } else if (viewModel.type == 8 ||
            viewModel.type == 7
        ) {
            UiHelper.showTitleBar(
                this,
                getString(R.string.Registr_optimization_5),
                Color.BLACK,
                Color.BLACK
            )
        }

        // Registered with addDisposable from the base fragment; errors on the stream are only
        // printed.
        EventBus2.Holder.instance
            .observe(RefreshTask::class.java)
            .subscribe({
                activity?.finish()
            }, {
                it.printStackTrace()
            }).apply {
                addDisposable(this)
            }

        viewModel.btnEnable.observe(viewLifecycleOwner) {
            binding.countdownButton.isEnabled = it
        }


        viewModel.btnText.observe(viewLifecycleOwner) {
            binding.countdownButton.text = it
        }
        // 加载进度条
        viewModel.verifyCodeFragmentIsLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            binding.countdownButton.setLoading(it == true)
        }

        // 加载进度条
        viewModel.verifyCodeFragmentIsLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingLayout.visibility = View.VISIBLE
            } else {
                binding.loadingLayout.visibility = View.GONE
            }
        }

        viewModel.verifyCodeFragmentErrorMsg.observe(viewLifecycleOwner) {
            // Null or empty hides the error line, which is how the clear in onCreate takes effect.
            if (!it.isNullOrEmpty()) {
                // As in VerifyCodeFragment, an error clears the typed code so all digits are entered again.
                binding.smsInput.currentNumber.setLength(0)
                binding.smsInput.invalidate()
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = it
            } else {
                binding.errorText.visibility = View.GONE
            }
        }

        binding.apply {
            with(countdownButton) {
                // isEmail is read once when the view is created, so the resend listener keeps that
                // value.
                setOnClickListener(ResendCodeClickListener(binding, this@VerifyCodeForThirdBindFragment, isEmail))
            }
            smsInput.setInputListener(this@VerifyCodeForThirdBindFragment)
            if (isEmail) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = getString(R.string.Registr_optimization_8)
                numberText.text = viewModel.email.toString()
            } else {
                subtitleText.visibility = View.GONE
                // With prefix "1" and mobile "5550100" this shows "+1 5550100".
                numberText.text = "+" + viewModel.prefix + " " + viewModel.mobile
            }

            skipText.visibility = View.GONE
        }


    }


    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Email and phone flows report under different event names, with the same extra1
            // value.
            val eventName = if (viewModel.isEmail()) "register_emailpage_show" else "register_phonepage_show"
            ReportBuilder().eventName(eventName).extra1("verify_code_input")
                .extra4(viewModel.getExtra4()).send()
        }
    }
}
