/*
 * Collects nickname, birthday and gender during registration. The activity first copies any stored
 * user info into the view model, then routes text edits, gender taps and the date picker into it,
 * calling checkEnabled after each change so the submit button's state is recomputed. LiveData
 * observers mirror the view model back into the views: the birthday text, the button's loading and
 * enabled states, and the finish flag that the submit button sets. Seeding runs before the
 * observers attach, and LiveData hands its latest value to each observer once the activity starts.
 */
package com.talbetix.soulu.login.act

import app.ui.click2.LambdaDispatcher2
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityRegisterInformationBinding
import com.talbetix.soulu.login.fragment.DatePickerBottomSheet
import app.callbacks.BirthDayPickerCallback
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/login/RegisterInformationActivity")
class RegisterInformationActivity : BaseActivity() {
    /**
     * The factory builds a plain instance, and viewModels keeps that instance across configuration
     * changes.
     */
    val viewModel: RegisterInformationViewModel by viewModels { RegisterInformationViewModel.Factory() }

    private val bindingDelegate = lazy { ActivityRegisterInformationBinding.inflate(layoutInflater) }
    val binding: ActivityRegisterInformationBinding by bindingDelegate
    /**
     * Locale.US keeps the digits ASCII on any device locale, and the formatter uses the default
     * time zone.
     */
    val birthdayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun getPageName(): String? {
        return "RegisterInfoPage"
    }

    override fun showPush(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        StatusBarUtils.applyWindowInsetsPadding(this, true, false)
        UiHelper.showActivityTitleBar(this, getString(R.string.log_in), Color.BLACK, Color.BLACK)
        initExistingUserInfo()
        initViews()
        observeViewModel()
    }

    private fun initExistingUserInfo() {
        UserInfoService.getUserInfo()?.let { userInfo ->
            if (!userInfo.nickName.isNullOrEmpty()) {
                binding.etUserName.setText(userInfo.nickName)
                viewModel.name = userInfo.nickName
                viewModel.checkEnabled()
            }
            // Birthday is held in milliseconds; null, zero or negative values count as unset and
            // are skipped.
            userInfo.birthday
                ?.takeIf { it > 0 }
                ?.let { birthdayMs ->
                    val date = Date(birthdayMs)
                    viewModel.birthDay.value = date
                    viewModel.checkEnabled()
                    binding.userInformationTip.text = birthdayFormat.format(date)
                }
            // -1 means no gender chosen yet
            if (userInfo.gender != -1) {
                // Any stored value other than -1 counts as chosen, so the button can enable
                // without a tap.
                viewModel.gender = userInfo.gender
                viewModel.checkEnabled()
                updateGenderUI(userInfo.gender)
            }
        }
    }

    private fun initViews() {
        binding.etUserName.doAfterTextChanged { text ->
            viewModel.name = text?.toString()
            viewModel.checkEnabled()
        }

        binding.titleBar.setOnClickListener {
            val picker = DatePickerBottomSheet()
            picker.callback = BirthDayPickerCallback(this)
            // Shows a bottom-sheet date picker under the tag "date_picker".
            picker.show(supportFragmentManager, "date_picker")
        }

        binding.userGenderMale.setOnClickListener {
            // 1 is male and 0 is female, matching updateGenderUI.
            selectGender(1)
        }

        binding.userGenderFemale.setOnClickListener {
            selectGender(0)
        }

        binding.userInformationSubmit.setOnClickListener {
            // Submit only raises the finish flag; the finish observer carries out the rest.
            viewModel.finish.value = true
        }
    }

    private fun observeViewModel() {
        viewModel.birthDay.observe(this) { date ->
            binding.userInformationTip.text = birthdayFormat.format(date)
        }
        viewModel.btnIsLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.userInformationSubmit.setLoading(true)
            } else {
                binding.userInformationSubmit.setLoading(false)
            }
        }
        // observeViewModel$lambda$12$lambda$10: closes the form once it is done.
        viewModel.finish.observe(this) { isFinish -> LambdaDispatcher2(this, 15).invoke(isFinish) }
        viewModel.btnEnabled.observe(this) { isEnable ->
            binding.userInformationSubmit.isEnabled = isEnable ?: false
        }
    }

    fun selectGender(value: Int) {
        // Tapping the option that is already selected returns without recomputing anything.
        if (viewModel.gender == null || viewModel.gender != value) {
            viewModel.gender = value
            viewModel.checkEnabled()
            updateGenderUI(value)
        }
    }

    fun updateGenderUI(gender: Int) {
        // Values 0 and 1 each select exactly one option; any other value deselects both.
        binding.userGenderMale.isSelected = gender == 1
        binding.userGenderFemale.isSelected = gender == 0
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val DEFAULT_VALUE = 0
    }
}
