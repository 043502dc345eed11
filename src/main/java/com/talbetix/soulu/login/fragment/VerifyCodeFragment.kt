/*
 * Drives the screen where the user enters a verification code sent to a phone number or email
 * address, using the activity-scoped PhoneLoginViewModel for its data. onCreate reads the page
 * type from the arguments and clears any earlier error. onViewCreated picks the title from
 * viewModel.type, binds the button and code input to the view model's LiveData, and subscribes to
 * RefreshTask events. A completed or submitted code goes either to the third-party bind/unbind
 * check or to tryCheckCode, and report events are sent on page show, button clicks and resends.
 */
package com.talbetix.soulu.login.fragment

import app.handlers.SwitchObserver
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentVerifyCodeBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import com.talbetix.soulu.login.viewModel.sendVerifyCode
import com.talbetix.soulu.login.viewModel.sendVerifyCodeForEmail
import com.talbetix.soulu.login.viewModel.tryCheckCode
import com.talbetix.ui_component.widget.SmsInputView
import event.RefreshTask
import app.image.EventBus2
import titlebar.showTitleBar
import kotlinx.coroutines.launch

@Route(path = "/login_func/VerifyCodeFragment")
class VerifyCodeFragment : SmartBaseFragment(), SmsInputView.InputListener {
    /**
     * Defaults to TYPE_PHONE and is replaced in onCreate by the "type" argument. It selects refer
     * and is passed to every send and check call.
     */
    var pageType = TYPE_PHONE


    /**
     * activityViewModels shares one instance across the activity, so type, prefix, mobile and
     * email set by earlier screens are read here.
     */
    private val viewModelLazy by activityViewModels<PhoneLoginViewModel>()
    /**
     * Inflated on first access of binding, which is in onCreateView. Because the lazy belongs to
     * the fragment, a second onCreateView on the same instance returns the same root.
     */
    private val bindingLazy = lazy {
        FragmentVerifyCodeBinding.inflate(layoutInflater)
    }



    override fun getPageName(): String {
        return if (viewModel.isEmail()) {
            "EmailVerifiCodePage"
        } else {
            "VerifiCodePage"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, and refer maps 0 to "old_login". If
            // there are no arguments at all, pageType stays TYPE_PHONE.
            pageType = it.getInt(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }

        // LiveData replays its last value to a new observer. Resetting to null stops the error
        // observer in onViewCreated from clearing the input as soon as it attaches.
        viewModel.verifyCodeFragmentErrorMsg.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isEmail = viewModel.isEmail()
        // Types 2, 3 and 6 show the add-phone title, types 7 and 8 show another title, and every
        // other type shows the sign-up title.
        if (viewModel.type == 2 || viewModel.type == 6 || viewModel.type == 3) {
            showTitleBar(this, getString(R.string.login_add_phone_number), Color.BLACK, Color.BLACK)
        } else if (viewModel.type == 8 || viewModel.type == 7) {
            showTitleBar(this, getString(R.string.Registr_optimization_5), Color.BLACK, Color.BLACK)
        } else {
            showTitleBar(this, getString(R.string.sign_up), Color.BLACK, Color.BLACK)
        }


        // Each RefreshTask event (a refused code) requests a fresh code for the current prefix and
        // phoneOrEmail; unlike the resend button, it leaves the refusal's message in place.
        // The subscription is handed to addDisposable, and the empty error handler keeps a stream
        // error from reaching the default handler.
        val disposable = EventBus2.Holder.instance.observe(RefreshTask::class.java).subscribe({
            viewModel.viewModelScope.launch {
                if (viewModel.isEmail()) viewModel.sendVerifyCodeForEmail(pageType, refer) else viewModel.sendVerifyCode(pageType, refer)
            }
        }, {
        })
        addDisposable(disposable)


        viewModel.btnEnable.observe(viewLifecycleOwner) {
            // A disabled button gets black text and an enabled one gray_66.
            binding.countdownButton.isEnabled = it
            binding.countdownButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (!it) R.color.black else R.color.gray_66
                )
            )
        }
        viewModel.btnText.observe(viewLifecycleOwner) {
            binding.countdownButton.text = it
        }

        // 观察loading状态
        viewModel.verifyCodeFragmentIsLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.countdownButton.setLoading(isLoading)
        }

        viewModel.verifyCodeFragmentIsLoading.observe(viewLifecycleOwner, SwitchObserver(this, 6))

        // 观察错误消息
        viewModel.verifyCodeFragmentErrorMsg.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                // Empties the entered digits, and invalidate redraws the input so the boxes show
                // as empty after an error.
                binding.smsInput.currentNumber.setLength(0)
                binding.smsInput.invalidate()
            }
        }

        // Here isEmail is the value captured at view creation and only gates the phone-only report
        // and button disabling. The send call asks viewModel.isEmail() again.
        viewModel.isObtainVerifyCode.observe(viewLifecycleOwner) { isObtain ->
            if (isObtain) {//再次获取验证码
                if (viewModel.isEmail()) viewModel.sendVerifyCodeForEmail(pageType) else viewModel.sendVerifyCode(pageType)
                if (!isEmail) {
                    ReportBuilder()
                        .eventName("register_button_click")
                        .extra1("resend")
                        .refer("phone_verify_code")
                        .extra4(viewModel.getExtra4())
                        .send()
                }
            } else {
                // On false, loading stops, and on the phone page the button is also disabled.
                binding.countdownButton.setLoading(false)
                if (!isEmail) {
                    viewModel.btnEnable.value = false
                }
                viewModel.verifyCodeFragmentIsLoading.value = false
            }
        }

        // 初始化视图
        binding.apply {
            // Sends a confirm_email or confirm_phone report first, then requests a code for the
            // current pageType.
            countdownButton.setOnClickListener {
                if (isEmail) {
                    ReportBuilder()
                        .eventName("register_button_click")
                        .extra1("confirm_email")
                        .refer("verify_code")
                        .extra4(viewModel.getExtra4())
                        .send()
                } else {
                    ReportBuilder()
                        .eventName("register_button_click")
                        .extra1("confirm_phone")
                        .refer("phone_verify_code")
                        .extra4(viewModel.getExtra4())
                        .send()
                }
                if (viewModel.isEmail()) viewModel.sendVerifyCodeForEmail(pageType) else viewModel.sendVerifyCode(pageType)
            }

            smsInput.setInputListener(this@VerifyCodeFragment)

            // The email page shows the subtitle and the address. The phone page hides the subtitle
            // and shows "+prefix mobile", so prefix 44 with mobile 7700 gives "+44 7700".
            if (isEmail) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = getString(R.string.Registr_optimization_8)
                numberText.text = viewModel.email.toString()
            } else {
                subtitleText.visibility = View.GONE
                numberText.text = ("+${viewModel.prefix}" + " " + viewModel.mobile)
            }
            skipText.setOnClickListener {
                // Passes this fragment to the view model's skipUpgrade.
                viewModel.skipUpgrade(this@VerifyCodeFragment)
            }
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        // Runs on every change to visible, not only the first, so each return to the page sends
        // another show report.
        if (isVisibleToUser) {
            ReportBuilder()
                .eventName(if (viewModel.isEmail()) "register_emailpage_show" else "register_phonepage_show")
                .extra1("verify_code_input")
                .refer(refer)
                .extra4(viewModel.getExtra4())
                .send()
        }
    }

    val refer: String
        get() {
            // 1 (TYPE_PHONE) gives "new_reg", 5 gives an empty string, and any other value,
            // including 0 from a missing argument, gives "old_login".
            return when (pageType) {
                TYPE_PHONE -> "new_reg"
                TYPE_PHONE_IN_REGISTER_MASK -> ""
                else -> "old_login"
            }
        }

    /**************输入文本回调协议****************/
    override fun onLengthChanged(length: Int) {
    }

    /**
     * Bind or unbind types take the third-party check path. Every other type, including 3, checks
     * the entered text with the view model's tryCheckCode, which opens set-password for pageType.
     */
    override fun onInputComplete(text: CharSequence) {
        if (viewModel.isBindOrUnbind(viewModel.type)) {
            viewModel.tryCheckCodeForThirdBindUnBind(
                text.toString()
            )
        } else if (viewModel.type == 3) {
            // The check is launched in viewModelScope, so it keeps running if this fragment's view
            // is destroyed before it finishes.
            viewModel.viewModelScope.launch { viewModel.tryCheckCode(viewModel.isEmail(), text.toString(), refer, pageType) }
        } else {
            viewModel.viewModelScope.launch { viewModel.tryCheckCode(viewModel.isEmail(), text.toString(), refer, pageType) }
        }
    }

    override fun onSubmit() {
        // Submit does nothing unless exactly six characters have been entered. A full code is
        // routed the same way as in onInputComplete.
        if (binding.smsInput.getCurrentNumber().length == 6) {
            if (viewModel.isBindOrUnbind(viewModel.type)) {
                viewModel.tryCheckCodeForThirdBindUnBind(
                    binding.smsInput.getCurrentNumber().toString()
                )
            } else if (viewModel.type == 3) {
                viewModel.viewModelScope.launch { viewModel.tryCheckCode(viewModel.isEmail(), binding.smsInput.getCurrentNumber().toString(), refer, pageType) }
            } else {
                viewModel.viewModelScope.launch { viewModel.tryCheckCode(viewModel.isEmail(), binding.smsInput.getCurrentNumber().toString(), refer, pageType) }
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate. "type" supplies pageType.
         */
        private const val ARG_PARAM1 = "type"
        private const val ARG_PARAM2 = "param2"

        /**
         * Page types that refer maps to "new_reg" and to an empty string.
         */
        const val TYPE_PHONE: Int = 1
        const val TYPE_PHONE_IN_REGISTER_MASK = 5

    }

    /**
     * Each access reads the lazy, so it must not be used before the fragment has a context for
     * layoutInflater.
     */
    val binding get() = bindingLazy.value
    val viewModel get() = viewModelLazy
}
