/*
 * Hosts a login flow whose screens all take turns in one container. The type from the start intent
 * is copied into PhoneLoginViewModel, the entry screen is shown, and from then on the view model's
 * router strings drive the flow: most name a fragment to swap in, while a few finish the activity,
 * open the country picker or go to the main screen. A second LiveData of error messages raises a
 * dialog for each non-empty message.
 */
package com.talbetix.soulu.login.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import app.login.bind.LoginNavigator

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.image.StatusBarUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.databinding.ActivityPhoneLoginBinding
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.login.fragment.CountryListActivity
import com.talbetix.soulu.login.fragment.EnterNumFragment
import com.talbetix.soulu.login.fragment.EnterPasswordFragment
import com.talbetix.soulu.login.fragment.PhoneBoundFragment
import com.talbetix.soulu.login.fragment.SetPasswordFragment
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

/*
 手机号登陆
*/
@Route(path = "/login_func/PhoneLoginActivity")
class PhoneLoginActivity : BaseLoginActivity() {

    /**
     * Stays DEFAULT_TYPE (0) when the intent carries no "param1" extra.
     */
    private var loginType = DEFAULT_TYPE
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor; viewModels
     * keeps one instance for the activity's lifetime, across rotation.
     */
    private val phoneLoginViewModel: PhoneLoginViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }
    private val phoneCodeViewModel: PhoneCodeViewModel by viewModels()
    private val binding by lazy {
        ActivityPhoneLoginBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * The type travels as the "param1" extra, which onCreate reads back into loginType.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(
                    context,
                    PhoneLoginActivity::class.java
                ).putExtra("param1", type))
        }
    }

    fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true
    ) {
        // The simple class name serves as both fragment tag and back-stack name, so two screens of
        // the same class share one tag.
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
        // With the default true, Back returns to the screen being replaced; the entry screen is
        // added without a back-stack entry, so Back from it leaves the activity.
        if (addToBackStack.equals(true)) {
            transaction.addToBackStack(tag)
        }
        // Lets a route that arrives after the state is saved still commit, at the cost that this
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /** The screen each route of the view model's router names; null for an unknown route. */
    private fun fragmentFor(route: String?): Fragment? {
        // The verify-code screen gets its type under "type", the set-password screen under
        // "param1".
        fun verifyCode(type: Int) = VerifyCodeFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
        fun setPassword(type: Int) = SetPasswordFragment().apply { arguments = Bundle().apply { putInt("param1", type) } }
        // Exact routes are matched first, so "set_password_third_bind" never reaches the numeric
        // branch. For "set_password_2", removing the prefix leaves "2", which gives
        // setPassword(2); for "foo", nothing is removed and "foo".toIntOrNull() is null, so no
        // screen. A null route gives null as well.
        return when (route) {
            "main_home" -> EnterNumFragment()
            "enter_password" -> EnterPasswordFragment()
            "verify_code_register" -> verifyCode(1)
            "verify_code_modify_password" -> verifyCode(2)
            "verify_code_type_bind" -> verifyCode(3)
            "verify_code_type_setting_bind" -> verifyCode(4)
            "verify_code_type_third_bind" -> VerifyCodeForThirdBindFragment()
            "set_password_third_bind" -> SetPasswordFragment()
            "main_bind_result" -> PhoneBoundFragment()
            // "set_password_<type>": the register (1) or reset (2) flow's set-password screen.
            else -> route?.removePrefix("set_password_")?.toIntOrNull()?.let { setPassword(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            loginType = it.getIntExtra("param1", DEFAULT_TYPE)
        }
        // Set before isEmail is asked below and before any route is handled.
        phoneLoginViewModel.type = loginType
        phoneCodeViewModel.initHotList()
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.makeStatusBarTransparent(this, binding.bgView)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        // The flow opens on its entry screen: the email form for the email types, else the phone
        // number form.
        if (savedInstanceState == null) {
            replaceFragment(if (phoneLoginViewModel.isEmail()) EmailLoginSignFragment() else EnterNumFragment(), false)
        }
        phoneLoginViewModel.router.observe(this) { route ->
            if (route == "finish") {
                finish()
            } else if (route == "country_list") {
                (supportFragmentManager.findFragmentById(R.id.container) as? EnterNumFragment)?.let {
                    CountryListActivity.startResult(it)
                }
            } else if (route == "set_profile" || route == "login_success") {
                // The account and its user info are saved by now; the profile steps or the main
                // screen follow.
                LoginNavigator.jumpMain()
                finish()
            } else {
                // A route with no matching screen changes nothing.
                fragmentFor(route)?.let { replaceFragment(it) }
            }
        }

        // Null or empty messages show nothing; each non-empty one opens a new dialog, all with the
        // tag "".
        phoneLoginViewModel.enterNumFragmentErrorMsgDialog.observe(this) { errorMessage ->
            if (!TextUtils.isEmpty(errorMessage)) {
                val dialogFragment = PhoneLoginErrorMessageDialogFragment()
                dialogFragment.setArguments(Bundle().apply {
                    putString("param1", errorMessage)
                })
                dialogFragment.show(supportFragmentManager, "")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        phoneLoginViewModel.report("onDestroy")
    }


    override fun showPush(): Boolean {
        return false
    }

    /**
     * Hands out the activity's single PhoneLoginViewModel instance.
     */
    fun getViewModel() = phoneLoginViewModel
}
