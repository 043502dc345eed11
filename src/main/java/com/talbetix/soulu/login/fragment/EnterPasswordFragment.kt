/*
 * Runs a password-entry screen for phone or email login that shares PhoneLoginViewModel with its
 * host activity. The login mode, the address or number, and the error and loading state all come
 * from that shared model. onCreate clears any earlier error message before onViewCreated attaches
 * observers, so a stale value is not replayed to the new observer. onViewCreated wires the input,
 * the button listeners and the soft keyboard, while onVisibleToUserChanged sends an analytics
 * event each time the page becomes visible. Every override is wrapped in TraceLog begin and end
 * calls with the same method name and path.
 */
package com.talbetix.soulu.login.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels

import app.cylalix.LoginStateObserver
import app.lazyinit.ForgotPasswordClickListener
import app.lazyinit.PasswordLoadingObserver
import app.lazyinit.PasswordNextClickListener
import app.statusbar.UiHelper
import app.trace.TraceLog

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentEnterPasswordBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

/**
 *
 * EnterPassword
 */
@Route(path = "/login_func/EnterPasswordFragment")
class EnterPasswordFragment : SmartBaseFragment() {

    /**
     * Scoped to the activity, so values set earlier by other screens of the same activity are
     * visible here.
     */
    val viewModel by activityViewModels<PhoneLoginViewModel>()
    /**
     * Inflated lazily on first access, which happens in onCreateView, and the same binding
     * instance is reused afterwards.
     */
    val binding by lazy { FragmentEnterPasswordBinding.inflate(layoutInflater) }

    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        // Email mode reports a fixed page name, and phone mode falls back to the base class name.
        val pageName = if (viewModel.isEmail()) {
            "EmailPassWordPage"
        } else {
            super.getPageName()
        }
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        return pageName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        super.onCreate(savedInstanceState)
        // Reset before any observer exists, because LiveData would otherwise deliver the last
        // error to the observer registered in onViewCreated.
        viewModel.enterPasswordFragmentErrorMsg.value = null
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        val view = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
        super.onViewCreated(view, savedInstanceState)
        UiHelper.showTitleBar(this, getString(R.string.log_in), Color.BLACK, Color.BLACK)
        val isEmail = viewModel.isEmail()

        binding.apply {
            passwordInput.apply {
                requestFocus()
                setHint(R.string.register9)
            }
            loginButton.apply {
                // Starts disabled because the password field is empty until the text listener
                // first runs.
                isEnabled = false
                setOnClickListener(PasswordNextClickListener(this@EnterPasswordFragment, isEmail, binding))
            }

            label2.setOnClickListener(ForgotPasswordClickListener(isEmail, this@EnterPasswordFragment))
            // Enables the button only for 6 to 24 characters inclusive, so 5 characters disable it
            // and 24 enable it. While the button shows loading, its enabled state is left
            // unchanged, but the text colour still follows the length check.
            passwordInput.mPasswordView.addTextChangedListener(onTextChanged = { sequence, _, _, _ ->
                val enable = !(sequence == null || sequence.length < 6 || sequence.length > 24)
                if (!loginButton.loading) loginButton.isEnabled = enable
                if (!enable) {
                    loginButton.setTextColor(Color.parseColor("#80FFE500"))
                } else {
                    loginButton.setTextColor(Color.parseColor("#FFE500"))
                }
            })
            // 选择的登录方式改变文本显示
            if (isEmail) {
                label4.text = getString(R.string.login_new_txt15)
                label3.text = viewModel.email
            } else {
                label4.text = getString(R.string.login_new_txt16)
                // Shows a plus sign, the prefix, a space, then the number, so prefix 1 and mobile
                // 2345 give "+1 2345".
                label3.text = "+${viewModel.prefix} ${viewModel.mobile}"
            }

            // Focus was requested above, so the keyboard is shown for the password view itself,
            // and flag 0 passes no extra show flags.
            passwordInput.mPasswordView.apply {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, 0)
            }
        }

        viewModel.apply {
            // Bound to viewLifecycleOwner, so both observers are removed when the view is
            // destroyed, even if the fragment lives on.
            enterPasswordFragmentErrorMsg.observe(viewLifecycleOwner, LoginStateObserver(this@EnterPasswordFragment, 2))
            enterPasswordFragmentIsLoading.observe(viewLifecycleOwner, PasswordLoadingObserver(this@EnterPasswordFragment))
        }
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        TraceLog.beginTrace(
                "onVisibleToUserChanged",
                "com/talbetix/soulu/login/fragment/EnterPasswordFragment"
        )
        super.onVisibleToUserChanged(isVisibleToUser)
        // Reports only on becoming visible, and hiding sends nothing. Only the event name and
        // extra4 vary with the model, while the other fields are fixed.
        if (isVisibleToUser) {
            val eventName = if (viewModel.isEmail()) {
                "register_emailpage_show"
            } else {
                "register_phonepage_show"
            }
            ReportBuilder()
                    .eventName(eventName)
                    .extra1("pw_input")
                    .refer("old_login")
                    .extra4(viewModel.getExtra4())
                    .send()
        }
        TraceLog.endTrace(
                "onVisibleToUserChanged",
                "com/talbetix/soulu/login/fragment/EnterPasswordFragment"
        )
    }
}
