/*
 * Runs the change-password screen. Each text change in either password field re-runs checkEnable,
 * and clicks on submit go to a click dispatcher. The activity observes the view model's loading
 * value to show the button's spinner, then re-runs checkEnable when loading ends. Any finish
 * emission closes the screen, and start launches it with a string extra.
 */
package com.talbetix.soulu.login.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityChangePasswordBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login_func/ChangePasswordActivity")
class ChangePasswordActivity : BaseActivity() {

    // Enables the submit button only when both passwords are 6..24 characters long and nothing is loading
    private fun checkEnable() {
        val newPassword = binding.newPasswordInput.mPasswordView.text
        // A 5-character new password makes canChange false, so the button stays disabled whatever
        // the old field holds.
        val canChange = newPassword != null && newPassword.length in 6..24
        val oldPassword = binding.oldPasswordInput.mPasswordView.text
        val enabled = canChange && oldPassword != null && oldPassword.length in 6..24
        // While loading, the enabled state is left alone; the loading observer calls checkEnable
        // once loading ends.
        if (!binding.submitButton.loading) {
            binding.submitButton.isEnabled = enabled
        }
    }

    /**
     * Lazy, so the binding is inflated on first use in onCreate, when layoutInflater is available.
     */
    val binding by lazy {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    /**
     * The factory builds the view model, which is kept across configuration changes.
     */
    val viewModel: ChangePasswordViewModel by viewModels(factoryProducer = { ChangePasswordViewModel.Factory() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.getStringExtra("param1")

        UiHelper.showActivityTitleBar(this, getString(R.string.login_change_password))
        StatusBarUtils.setLightStatusBarAppearance(this, true)

        // 设置点击事件
        binding.apply {
            newPasswordInput.setHint(R.string.login_currnet_password)
            oldPasswordInput.setHint(R.string.login_new_password)
            // Starts disabled because both fields are empty until a text change runs checkEnable.
            submitButton.isEnabled = false
            newPasswordInput.mPasswordView.requestFocus()
            submitButton.setOnClickListener(app.dispatch.ClickDispatcher(this@ChangePasswordActivity, 13))
            newPasswordInput.mPasswordView.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                checkEnable()
            })
            oldPasswordInput.mPasswordView.addTextChangedListener(onTextChanged = { _, _, _, _ ->
                checkEnable()
            })
        }

        viewModel.loading.observe(this) {
            binding.apply {
                if (it) {
                    submitButton.setLoading(true)
                } else {
                    submitButton.setLoading(false)
                    // Recomputes the state, since text changes made during loading could not
                    // update the button.
                    checkEnable()
                }
            }
        }

        // Any emitted value closes the screen, and the value is ignored.
        viewModel.finish.observe(this) {
            finish()
        }
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val DEFAULT_VALUE = 0
        /** Opens the screen; [param1] is read back as the "param1" extra. */
        @JvmStatic
        fun start(context: Context, param1: String?) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java).putExtra("param1", param1))
        }
    }
}
