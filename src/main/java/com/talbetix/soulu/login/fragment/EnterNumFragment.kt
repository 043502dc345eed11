/*
 * Shows the phone-number entry screen and sends the typed number to one of three calls on
 * PhoneLoginViewModel, chosen by the view model's type. The view model is scoped to the host
 * activity, so type, country, loading and error state are shared with whatever else that activity
 * hosts. A text watcher enables the next button once the input is non-empty. The button and the
 * keyboard's Done action use the same type-based dispatch. Results come back through LiveData
 * observers registered in onViewCreated and tied to the view lifecycle. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.talbetix.soulu.login.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels

import app.statusbar.UiHelper
import app.trace.TraceLog
import app.config.AppConfig
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.lazyinit.CountryFlagObserver
import app.lazyinit.ErrorTextObserver
import app.lazyinit.FunctionDelegateObserver

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.caipiao.circle.ui.fragments.ObserverDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.FragmentEnterNumBinding
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

@Route(path = "/login_func/EnterNumFragment")
class EnterNumFragment : SmartBaseFragment() {
    /**
     * Backing field for the view binding: set in onCreateView and reset to null in onDestroyView,
     * so it is non-null only while the fragment's view exists.
     */
    private var _binding: FragmentEnterNumBinding? = null

    /**
     * Uses !!, so reading binding before onCreateView or after onDestroyView throws
     * NullPointerException; callbacks that can outlive the view must not touch it.
     */
    val binding: FragmentEnterNumBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/login/fragment/EnterNumFragment")
            val result = _binding!!
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/login/fragment/EnterNumFragment")
            return result
        }

    /**
     * activityViewModels() returns the instance owned by the host activity, so state set here
     * stays after this fragment's view is destroyed and is seen by the activity's other fragments.
     */
    val viewModel: PhoneLoginViewModel by activityViewModels()

    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        return "PhoneNumPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
        // Clears the error before the view exists. LiveData hands its current value to a new
        // observer, so without this a message left in the shared view model would be shown again
        // as soon as ErrorTextObserver is attached in onViewCreated.
        viewModel.enterNumFragmentErrorMsg.value = null
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEnterNumBinding.inflate(inflater, container, false)
        val result = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        return result
    }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        super.onDestroy()
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }

    override fun onDestroyView() {
        TraceLog.beginTrace("onDestroyView", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        // The keyboard is hidden on teardown only for types 2 and 6. view is still non-null here
        // because super.onDestroyView() has not run yet, and any exception is printed so teardown
        // still goes on to clear the binding.
        if (viewModel.type == 2 || viewModel.type == 6) {
            try {
                val rootView = view
                rootView?.let { v ->
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which can be freed while the fragment
        // instance itself is kept.
        _binding = null
        TraceLog.endTrace("onDestroyView", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        super.onViewCreated(view, savedInstanceState)
        // Types 2 and 6 share the add-number title; every other type gets the verify title.
        if (viewModel.type == 2 || viewModel.type == 6) {
UiHelper.showTitleBar(this, getString(R.string.login_add_phone_number), Color.BLACK, Color.BLACK)
        } else {
UiHelper.showTitleBar(this, getString(R.string.verify_phone), Color.BLACK, Color.BLACK)
        }
        if (viewModel.type == 6) {
            // label2 is shown only for type 6; its click listener below acts as a back press.
            binding.label2.visibility = View.VISIBLE
        } else {
            binding.label2.visibility = View.GONE
        }
        binding.apply {
            val btnNext = loginButton
            val tip = label3
            val mEditText = phoneInput
            label2.setOnClickListener { requireActivity().onBackPressed() }
            // Dispatch by type: 3 goes to settingBindPhone, 2 and 6 to
            // sendVerifyCodeForThirdBindOrUnbind, and any other value to loginOrSignup. text!!
            // throws if the field's Editable is null.
            btnNext.setOnClickListener {
                when {
                    viewModel.type == 3 -> {
                        viewModel.settingBindPhone(mEditText.text!!)
                    }
                    viewModel.type == 2 || viewModel.type == 6 -> {
                        viewModel.sendVerifyCodeForThirdBindOrUnbind(mEditText.text!!)
                    }
                    else -> {
                        viewModel.loginOrSignup(mEditText.text!!)
                    }
                }
            }
            // Starts disabled; only the text watcher below turns it on, once the input is
            // non-empty.
            btnNext.isEnabled = false
            label1.setOnClickListener {
                // While CountryListActivity reports it is already starting, further taps are
                // ignored so the picker is not launched twice.
                if (CountryListActivity.isStarting) {
                    return@setOnClickListener
                }
                CountryListActivity.startResult(this@EnterNumFragment)
                // Clears the number when the country picker opens, so a number typed for the
                // previous country is not kept.
                mEditText.setText("")
            }
            mEditText.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}lambda${'$'}13${'$'}${'$'}inlined${'$'}addTextChangedListener${'$'}default${'$'}1")
                if (!btnNext.loading) {
                    btnNext.isEnabled = !TextUtils.isEmpty(text)
                }
                if (TextUtils.isEmpty(text)) {
                    btnNext.setTextColor(Color.parseColor("#80FFE500"))
                } else {
                    btnNext.setTextColor(Color.parseColor("#FFE500"))
                }
                TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}lambda${'$'}13${'$'}${'$'}inlined${'$'}addTextChangedListener${'$'}default${'$'}1")
            })
            mEditText.requestFocus()
            // Done runs the same type-based dispatch as the button, passing the nullable text
            // without !!. Returning true consumes Done; any other action returns false so the
            // editor's default handling runs.
            mEditText.setOnEditorActionListener { _, actionId, _ ->
                TraceLog.beginTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}5")
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    when {
                        viewModel.type == 3 -> {
                            viewModel.settingBindPhone(mEditText.text)
                        }
                        viewModel.type == 2 || viewModel.type == 6 -> {
                            viewModel.sendVerifyCodeForThirdBindOrUnbind(mEditText.text)
                        }
                        else -> {
                            viewModel.loginOrSignup(mEditText.text)
                        }
                    }
                    TraceLog.endTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}5")
                    return@setOnEditorActionListener true
                }
                TraceLog.endTrace("onEditorAction", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}5")
                false
            }
            // Tapping anywhere on the root hides the soft keyboard, using the root view's window
            // token.
            root.setOnClickListener {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }

            when {
                // Types 3, 2 and 6 all get the same plain tip; only the remaining types build the
                // linked terms text below.
                viewModel.type == 3 -> {
                    tip.text = getString(R.string.Binding_Account_17)
                }
                viewModel.type == 2 || viewModel.type == 6 -> {
                    tip.text = getString(R.string.Binding_Account_17)
                }
                else -> {
                    // Builds tip + newline, then the terms link, the "and" text, the privacy link
                    // and a trailing tip. For example, if login_tip is "AB", the builder holds
                    // "AB\n" of length 3, so the terms span starts at index 3 and ends at 3 plus
                    // the terms string's length.
                    val s2 = SpannableStringBuilder()
                    s2.append(getString(R.string.login_tip) + "\n")
                    // If the font cannot be loaded, the exception is swallowed and typeface stays
                    // null. The spans then leave the paint's typeface unchanged and the links draw
                    // in the default font.
                    var typeface: Typeface? = null
                    try {
                        typeface =
                            ResourcesCompat.getFont(requireContext(), R.font.itc_avant_garde_gothic_std_bold)
                    } catch (e: Exception) {
                    }
                    // A MetricAffectingSpan is needed because a typeface change alters glyph
                    // widths. updateMeasureState feeds layout measurement and updateDrawState
                    // feeds drawing, so both must set the same typeface or the text would be
                    // measured in one font and drawn in another.
                    val metricSpan1 = object : MetricAffectingSpan() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan1${'$'}1")
                            if (typeface != null) {
                                textPaint.typeface = typeface
                            }
                            TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan1${'$'}1")
                        }

                        override fun updateMeasureState(textPaint: TextPaint) {
                            TraceLog.beginTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan1${'$'}1")
                            if (typeface != null) {
                                textPaint.typeface = typeface
                            }
                            TraceLog.endTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan1${'$'}1")
                        }
                    }
                    // A second, identical span object is needed because setting an already
                    // attached span object on a Spannable moves it to the new range instead of
                    // adding a copy.
                    val metricSpan2 = object : MetricAffectingSpan() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan2${'$'}1")
                            if (typeface != null) {
                                textPaint.typeface = typeface
                            }
                            TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan2${'$'}1")
                        }

                        override fun updateMeasureState(textPaint: TextPaint) {
                            TraceLog.beginTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan2${'$'}1")
                            if (typeface != null) {
                                textPaint.typeface = typeface
                            }
                            TraceLog.endTrace("updateMeasureState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}metricSpan2${'$'}1")
                        }
                    }
                    // Pairs the terms ClickableSpan with the bold metric span; the loop attaches
                    // both to the same range.
                    val what = arrayOf<Any>(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                TraceLog.beginTrace("onClick", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}1")
(BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, AppConfig.getTermsOfService())
                                TraceLog.endTrace("onClick", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}1")
                            }

                            // Calls super first, which applies the link color and underline, then
                            // forces the color to black so the link matches the surrounding text.
                            override fun updateDrawState(ds: TextPaint) {
                                TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}1")
                                super.updateDrawState(ds)
                                ds.color = Color.BLACK
                                ds.isUnderlineText = true
                                TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}1")
                            }
                        },
                        metricSpan1
                    )
                    // Records the builder length before appending, so it becomes the start index
                    // of the terms span.
                    var length: Int = s2.length
                    s2.append(getString(R.string.terms_of_service))
                    for (w in what) {
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the end is not covered,
                        // so the "and" appended next does not become part of the link.
                        s2.setSpan(w, length, s2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    s2.append(getString(R.string.and))
                    // Same construction as what, but it dispatches the privacy policy value and
                    // uses metricSpan2.
                    val what2 = arrayOf<Any>(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                TraceLog.beginTrace("onClick", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}3")
(BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, AppConfig.getPrivacyPolicy())
                                TraceLog.endTrace("onClick", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}3")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                TraceLog.beginTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}3")
                                super.updateDrawState(ds)
                                ds.color = Color.BLACK
                                ds.isUnderlineText = true
                                TraceLog.endTrace("updateDrawState", "com/talbetix/soulu/login/fragment/EnterNumFragment${'$'}onViewCreated${'$'}1${'$'}buildSpannedString${'$'}1${'$'}3")
                            }
                        }, metricSpan2
                    )
                    // Same pattern as before: the start index is captured before the privacy text
                    // is appended.
                    length = s2.length
                    s2.append(getString(R.string.privacy_policy))
                    for (w in what2) {
                        s2.setSpan(w, length, s2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    s2.append(getString(R.string.phone_tip2))
                    // Takes an immutable copy of the builder's text and spans to assign to the
                    // TextView.
                    val spannedString = SpannedString(s2)
                    tip.text = spannedString
                    // Without LinkMovementMethod the TextView does not pass touches to
                    // ClickableSpan, so the links would not respond.
                    tip.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // Button text is replaced for third bind, third unbind and type 3; other types keep
            // the text from the layout.
            if (viewModel.isThirdBind(viewModel.type)) {
                btnNext.text = getString(R.string.bind)
            } else if (viewModel.isThirdUnbind(viewModel.type)) {
                btnNext.text = getString(R.string.Binding_Account_26)
            } else if (viewModel.type == 3) {
                btnNext.text = getString(R.string.bind)
            }
            // All observers use viewLifecycleOwner, so they are removed at onDestroyView, the same
            // point where the binding is cleared.
            viewModel.enterNumFragmentIsLoading.observe(viewLifecycleOwner, ObserverDispatcher(this@EnterNumFragment, 2))
            viewModel.country.observe(viewLifecycleOwner, CountryFlagObserver(this@EnterNumFragment))
            viewModel.enterNumFragmentErrorMsg.observe(viewLifecycleOwner, ErrorTextObserver(this@EnterNumFragment))

            // The emitted value is ignored; every emission of isObtainVerifyCode resends the
            // page-show report as if the page had just become visible.
            viewModel.isObtainVerifyCode.observe(viewLifecycleOwner) { onVisibleToUserChanged(true) }
        }
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }

    override fun onVisibleToUserChanged(isVisible: Boolean) {
        TraceLog.beginTrace("onVisibleToUserChanged", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        super.onVisibleToUserChanged(isVisible)
        if (isVisible) {
ReportBuilder()
    .eventName("register_phonepage_show")
    .extra1("phone_input")
    .extra4(viewModel.getExtra4())
    .refer(null)
    .send()
        }
        TraceLog.endTrace("onVisibleToUserChanged", "com/talbetix/soulu/login/fragment/EnterNumFragment")
    }
}
