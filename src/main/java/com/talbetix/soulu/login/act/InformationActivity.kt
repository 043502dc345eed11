/*
 * Collects a birthday and two text inputs, stores them in InformationViewModel and lets LiveData
 * drive the screen back. The birthday starts twenty years before today and changes through a date
 * picker opened from tvTitle. Each change is formatted into tvTitle and followed by checkEnabled.
 * The submit button's enabled and loading states, and closing the activity, are driven only by
 * observers on what the view model holds.
 */
package com.talbetix.soulu.login.act

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityInformationBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Route(path = "/login/InformationActivity")
class InformationActivity : BaseActivity() {
    /**
     * Scoped to this activity through the factory, so the same view model and its values survive
     * configuration changes.
     */
    val viewModel: InformationViewModel by viewModels { InformationViewModel.Factory() }
    val binding by lazy { ActivityInformationBinding.inflate(layoutInflater) }
    /**
     * Locale.US keeps digits and separators fixed whatever the device language, giving zero-padded
     * year/month/day such as a day 7 in the third month ending in 03/07.
     */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)


    override fun getPageName() = "InfoFillPage"
    override fun showPush() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        StatusBarUtils.applyWindowInsetsPadding(this, true, false)
        UiHelper.showActivityTitleBar(this, "", -1, -1, false)
        intent?.getStringExtra("param1")
        binding.run {
            userInformationSubmit.setOnClickListener {
                // Submit only flips btnIsLoading, which the observer below turns into
                // setLoading(true) on the button.
                viewModel.btnIsLoading.value = true
            }
            tvTitle.setOnClickListener {
                val current = Calendar.getInstance()
                // The picker opens on the stored birthday, or on today when none is set.
                viewModel.birthDay.value?.let { current.time = it }
                // Month values are zero-based in both Calendar and DatePickerDialog, so they pass
                // through unchanged. The chosen date keeps the current time of day because cal
                // starts from now.
                DatePickerDialog(
                    this@InformationActivity,
                    { _, dateInYear: Int, monthOfYear: Int, dayOfMonth: Int ->
                        val cal = Calendar.getInstance().apply {
                            this[Calendar.YEAR] = dateInYear
                            this[Calendar.MONTH] = monthOfYear
                            this[Calendar.DAY_OF_MONTH] = dayOfMonth
                        }
                        tvTitle.text = dateFormat.format(cal.time)
                        viewModel.birthDay.value = cal.time
                        viewModel.checkEnabled()
                    },
                    current[Calendar.YEAR],
                    current[Calendar.MONTH],
                    current[Calendar.DAY_OF_MONTH]
                ).show()
            }
            // This field's text goes into email and does not call checkEnabled, so it never
            // changes the button state.
            binding.etUserName.addTextChangedListener(onTextChanged = { s: CharSequence?, _, _, _ ->
                viewModel.email = s?.toString()
            })
            // This field's text becomes name, the input that checkEnabled requires to be
            // non-empty.
            binding.etWhat3Words.addTextChangedListener(onTextChanged = { s: CharSequence?, _, _, _ ->
                viewModel.name = s?.toString()
                viewModel.checkEnabled()
            })

            //设置默认20岁
            val now = Calendar.getInstance()
            // Subtracting only from the year keeps month and day, so the default is today's date
            // twenty years back.
            now.add(Calendar.YEAR, -20)

            //显示默认时间
            tvTitle.text = dateFormat.format(now.time)

            //选中默认时间
            viewModel.birthDay.value = now.time
            // Here name is still null, so this posts false and the button starts disabled.
            viewModel.checkEnabled()

            // Registered after birthDay was set, this observer still receives that value once the
            // activity starts, re-rendering the same text.
            viewModel.birthDay.observe(this@InformationActivity) {
                tvTitle.text = dateFormat.format(it)
            }
            viewModel.btnIsLoading.observe(this@InformationActivity) { bool ->
                userInformationSubmit.setLoading(bool)
            }
            // Any value posted to finish, true or false, closes the activity.
            viewModel.finish.observe(this@InformationActivity) {
                finish()
            }
            // btnEnabled is set with postValue, so the button reflects a check only after the main
            // thread delivers the posted value.
            viewModel.btnEnabled.observe(this@InformationActivity) { bool ->
                userInformationSubmit.isEnabled = bool
            }
        }

    }

}
