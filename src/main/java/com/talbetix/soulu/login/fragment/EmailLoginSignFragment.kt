/*
 * Shows an email entry page that either starts email login or sign-up, or requests a verification
 * code for a third-party bind or unbind, depending on the view model's type. onViewCreated sets
 * label2's visibility and the title bar, then initView wires the input and button listeners and
 * builds the terms text, then initViewModel sets the button label and subscribes to the loading,
 * error and code-request LiveData. All flow state lives in the activity-scoped
 * PhoneLoginViewModel, which the button, the listeners and the observers all read or drive.
 */
package com.talbetix.soulu.login.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.callbacks.ClickHandler
import app.util.ToastHelper
import app.ui.click2.ClickDispatcher4
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.handlers.SwitchClickListener
import app.lazyinit.CustomTypefaceSpan
import app.lazyinit.EmailEditorActionListener
import app.lazyinit.EmailTextWatcher
import app.lazyinit.LoginLinkSpan
import app.lazyinit.PrivacyLinkSpan
import app.lazyinit.SecondaryTypefaceSpan
import app.statusbar.UiHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentEmailSignLoginBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

class EmailLoginSignFragment : SmartBaseFragment() {

    /**
     * Created on first access and then cached for the fragment instance, so if the view is
     * recreated, onCreateView hands back the same root and views instead of inflating new ones.
     */
    val binding by lazy { FragmentEmailSignLoginBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so type, loading and error values outlive this fragment's view.
     */
    val viewModel: PhoneLoginViewModel by activityViewModels()

    override fun getPageName(): String {
        return "EmailPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any earlier error before the observer in initViewModel subscribes, because
        // LiveData delivers its current value to a new observer and would otherwise toast a stale
        // message.
        viewModel.emailLoginSignFragmentErrorMsg.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { return binding.root }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 8 shows label2 ("can't use this email?"); other types hide it.
        if (viewModel.type == 8) {
            binding.label2.visibility = View.VISIBLE
        } else {
            binding.label2.visibility = View.GONE
        }
        UiHelper.showTitleBar(this, getString(R.string.Registr_optimization_5), Color.BLACK, Color.BLACK)
        initView()
        initViewModel()
    }

    private fun initView() {
        binding.apply {
            // "Can't use this email?": a dialog that leads to customer service.
            label2.setOnClickListener(ClickDispatcher4(this@EmailLoginSignFragment, 27))
            loginButton.apply {
                // Starts disabled until something enables it, such as the loading observer in
                // initViewModel.
                isEnabled = false
                setOnClickListener {
                    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard using the clicked view's window token before the request
                    // starts.
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    // Same as the keyboard's done action (EmailEditorActionListener).
                    if (viewModel.isBindOrUnbind(viewModel.type)) {
                        // Bind or unbind passes the raw Editable, while login passes a String,
                        // which is null when the field's text is null.
                        viewModel.sendVerifyCodeForThirdBindOrUnbind(emailInput.text)
                    } else {
                        viewModel.emailLoginOrSignup(emailInput.text?.toString())
                    }
                }
            }

            emailInput.apply {
                addTextChangedListener(EmailTextWatcher(this@EmailLoginSignFragment))
                // Focuses the field so typing can begin as soon as the page opens.
                requestFocus()
                setOnEditorActionListener(EmailEditorActionListener(this@EmailLoginSignFragment))
            }
            root.setOnClickListener(SwitchClickListener(3))
            // Types 7 and 8 show a fixed account-binding line; every other type gets the linked
            // terms text.
            if (viewModel.type != 7 && viewModel.type != 8) {
                val sss = SpannableStringBuilder()
                sss.append(getString(R.string.login_tip) + "\n")
                // Stays null if loading the font throws, and the typeface spans then receive null.
                var typeface: Typeface? = null
                try {
                    typeface = ResourcesCompat.getFont(
                        requireContext(),
                        R.font.itc_avant_garde_gothic_std_bold
                    )
                } catch (e: Exception) {
                    // keep the default typeface
                }
                val agreement = LoginLinkSpan()
                val customTypefaceSpan = CustomTypefaceSpan(typeface)
                // Marks where each link text begins so its spans cover exactly that text; for
                // example, if the tip plus the newline is 20 characters and the terms text is 16,
                // the spans cover 20 to 36.
                var start = sss.length
                sss.append(getString(R.string.terms_of_service))
                listOf<Any>(agreement, customTypefaceSpan).forEach {
                    // INCLUSIVE_EXCLUSIVE keeps text appended after the end out of the span, so
                    // the following "and" text stays plain.
                    sss.setSpan(it, start, sss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                sss.append(getString(R.string.and))
                val privacy = PrivacyLinkSpan()
                val secondaryTypefaceSpan = SecondaryTypefaceSpan(typeface)
                start = sss.length
                sss.append(getString(R.string.privacy_policy))
                listOf<Any>(privacy, secondaryTypefaceSpan).forEach {
                    sss.setSpan(it, start, sss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                sss.append(getString(R.string.phone_tip2))
                // Stores an immutable copy of the built text in the label.
                label3.text = SpannedString(sss)
                // Without a link movement method, the clickable spans would not receive taps.
                label3.movementMethod = LinkMovementMethod.getInstance()
            } else {
                label3.text = getString(R.string.Binding_Account_16)
            }
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            // When neither bind nor unbind applies, the button keeps the label from its layout.
            if (viewModel.isThirdBind(type)) {
                binding.loginButton.text = getString(R.string.bind)
            } else if (viewModel.isThirdUnbind(type)) {
                binding.loginButton.text = getString(R.string.Binding_Account_26)
            }

            emailLoginSignFragmentIsLoading.observe(viewLifecycleOwner) {
                // Enables the button only when the value is exactly false; a true or null value
                // disables it.
                binding.loginButton.isEnabled = it == false
            }
            emailLoginSignFragmentErrorMsg.observe(viewLifecycleOwner) {
                it?.let {
                    // Null messages, such as the one set in onCreate, show nothing.
                    ToastHelper.show(it)
                }
            }
            // A failed code request offers the other sign-in channels (not in bind flows).
            isObtainVerifyCode.observe(viewLifecycleOwner) { t ->
                ClickHandler(2, this@EmailLoginSignFragment, viewModel).invoke(t)
            }
        }
    }
    override fun onVisibleToUserChanged(isVisible: Boolean) {
        super.onVisibleToUserChanged(isVisible)
        // Sends the page-show event each time the fragment becomes visible and nothing when it is
        // hidden.
        if (isVisible) {
            ReportBuilder()
                .eventName("register_emailpage_show")
                .extra1("email_input")
                .extra4(viewModel.getExtra4())
                .send()
        }
    }
}
