/*
 * Shows the bio editing screen for both registration and profile editing, chosen by the
 * "edit_mode" extra. The mode decides which buttons show and which page-report action is sent. It
 * opens the keyboard on the bio field and fills it with the cached bio. Save and cancel both pass
 * the text to the view model, whose btnIsLoading drives the buttons' spinners and whose onNext
 * opens RegisterEndActivity.
 */
package com.talbetix.soulu.login.act

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.text.toSpanned
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.config.AppConfig
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivitySignEdit2Binding
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login/BioEditActivity")
class BioEditActivity : BaseActivity() {

    /**
     * The factory receives editMode as isRegister, and the view model adds isRegister=1 when it is
     * false, so the registration flow (edit_mode false) sends the flag and an edit doesn't.
     */
    val viewModel: BioEditActivityViewModel by viewModels { BioEditActivityViewModel.Factory(editMode) }

    val binding: ActivitySignEdit2Binding by lazy { ActivitySignEdit2Binding.inflate(layoutInflater) }
    /**
     * Sets the report action as a side effect: "edit" in edit mode, "register" otherwise.
     */
    override fun getPageName(): String? {
        pageReportBuilder.actionParam(if (editMode) "edit" else "register")
        return "IntroductionPage"
    }


    /**
     * Stays true when there is no intent or no "edit_mode" extra, so the default is edit mode.
     */
    private var editMode: Boolean = true

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            editMode = it.getBooleanExtra("edit_mode", true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        StatusBarUtils.applyWindowInsetsPadding(this, true, false)
        UiHelper.showActivityTitleBar(this, "", Color.WHITE, Color.WHITE, editMode)
        binding.apply {
            // Registration shows textView and btSave. Edit mode shows only btCancel.
            textView.isVisible = !editMode
            btSave.isVisible = !editMode
            btCancel.isVisible = editMode

            // Tapping the title sends the terms-of-service address from AppConfig to the UI bus.
            tvTitle.setOnClickListener {
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, AppConfig.getTermsOfService())
            }
            val string = SpannableStringBuilder()
            val underLineSpan = UnderlineSpan()
            // The builder is empty, so position is 0 and the underline covers the whole resource
            // text, from 0 to its length.
            var position = string.length
            string.append(getString(R.string.register_profile_introduce4))
            string.setSpan(underLineSpan, position, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvTitle.text = string.toSpanned()
            // 自动弹出键盘
            userSign.requestFocus();
            val inputMethodManager = userSign.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            inputMethodManager.showSoftInput(userSign, 0);

            userSign.setText(UserInfoService.getUserInfo()?.bio)
            // Both buttons are enabled only when the trimmed text is non-empty, so "  " gives a
            // length of 0 and disables them.
            userSign.addTextChangedListener(
                afterTextChanged = {
                    val edt = it?.trim()?.length ?: 0
                    btSave.isEnabled = edt > 0
                    btCancel.isEnabled = edt > 0
                }
            )

            // Goes to the next page without saving anything.
            textView.setOnClickListener {
                nextPage()
            }
            btSave.apply {
                isEnabled = false
                setOnClickListener {
                    // showLoading is called only here, so only the registration save button
                    // triggers it.
                    showLoading()
                    viewModel.save(userSign.text)
                }
            }
            btCancel.setOnClickListener {
                // Does the same save as btSave, but without showLoading.
                viewModel.save(userSign.text)
            }
        }

        // Both buttons follow the same loading flag. A null value counts as not loading.
        viewModel.btnIsLoading.observe(this@BioEditActivity) {
            binding.btSave.setLoading(it == true)
            binding.btCancel.setLoading(it == true)
        }

        // Fires only after a successful save, and moves on to RegisterEndActivity in both modes.
        viewModel.onNext.observe(this@BioEditActivity) {
            nextPage()
        }

    }

    /**
     * True in edit mode and false during registration.
     */
    override fun showPush(): Boolean {
        return editMode
    }

    fun nextPage() {
        RegisterEndActivity.start(this, "")
    }
}
