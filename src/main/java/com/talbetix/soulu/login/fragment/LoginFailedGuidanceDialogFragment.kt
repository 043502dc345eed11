/*
 * Shows a bottom sheet that offers other sign-in channels after one has failed, and decides when
 * that sheet appears. The companion counts code requests and code entries for each channel in
 * process-wide maps. It opens the sheet when a count reaches a limit taken from remote config, or
 * on the first Facebook or Google failure for that channel. If the sheet is already showing, it is
 * refreshed rather than shown a second time. The fragment reads the failed channel, filters the
 * bar and round lists of LoginTypeInfo, and builds one clickable option per remaining channel. It
 * closes when a login result has error code 0, and finishes the host activity when the view
 * model's finish flow emits.
 */
package com.talbetix.soulu.login.fragment

import app.lazyinit.LoginFailedGuidanceClickListener
import app.lazyinit.LoginFailedOptionClickListener
import app.click2.DispatchClickListener
import app.binding.DelegateLambda
import app.ui.click.LazyInvoker
import app.ui.click2.ClickRouter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.act.FastLoginViewModel
import com.talbetix.soulu.login.api.LoginTypeInfo
import com.talbetix.soulu.login.databinding.LoginFaliedGuideLayoutBinding
import com.talbetix.soulu.login.view.LoginPanel
import com.tencent.mars.xlog.Log
import app.util.ToastHelper
import kotlinx.coroutines.launch
import com.talbetix.soulu.login.util.LoginTypeUtil
import app.analytics.LoginChannel
import remoteconfig.RemoteConfig
import app.image.NetworkUtils
import util.dp

/**
 * Serves as both the log tag and the fragment-manager tag, so
 * openLoginFailedGuidanceDialogFragment can find a sheet that is already showing.
 */
private const val TAG = "LoginFailedGuidanceDialogFragment"

class LoginFailedGuidanceDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The failed channel, which is left out of the offered options; refreshLoginInfo replaces it
     * each time it runs.
     */
    var currentLoginType: String? = null
    private var customDialog: CustomViewDialog? = null

    /**
     * Filtered channel lists, rebuilt by prepareLoginData on each refresh and then turned into
     * views by initBarViews and initRoundViews.
     */
    private val barLoginTypes: ArrayList<String> = arrayListOf()
    private val roundLoginTypes: ArrayList<String> = arrayListOf()

    companion object {
        // Keyed by the channel's value(). Each stored value is the number the next call will get.
        // The maps live in the companion, so they keep counting across sheet instances for as long
        // as the process runs.
        @JvmField
        val obtainCodeCounts = hashMapOf<String, Int>()
        // Same scheme as obtainCodeCounts, but for code entries (showFragment with isObtain not
        // true).
        val inputCodeCounts = hashMapOf<String, Int>()
        // Facebook and Google channel values for which the sheet has already been opened; values
        // are only ever added.
        val loginFBOrGoogle = mutableSetOf<String>()


        // Supplies the bar, round and forbidden lists; a null value counts as empty in
        // isResponseDataEmpty.
        private val loginTypeInfo: LoginTypeInfo? by lazy {
            null
        }
        // Read once, when the companion is first used, so later config changes are not seen in
        // this process. The expected form is "phone|email", for example "4|5".
        val obtainNumString: String =
            RemoteConfig.getInstance().getString("number_of_times_to_obtain_verification_code")
        val inputNumString: String =
            RemoteConfig.getInstance().getString("number_of_times_to_input_verification_code")

        // Empty only when the info is null or both lists are null or empty; one non-empty list is
        // enough to go on.
        private fun isResponseDataEmpty(loginTypeInfo: LoginTypeInfo?): Boolean {
            return loginTypeInfo == null || (loginTypeInfo.barList
                .isNullOrEmpty() && loginTypeInfo.roundList.isNullOrEmpty())
        }

        // 展示发起登录失败引导
        fun openLoginFailedGuidanceDialogFragment(
            activity: BaseLoginActivity, loginType: LoginChannel
        ) {
            val dialogTag = TAG
            val existingFragment =
                activity.supportFragmentManager.findFragmentByTag(dialogTag)
            // An existing sheet is updated in place: it sends the show event again and rebuilds
            // its options without the newly failed channel.
            if (existingFragment != null && existingFragment is LoginFailedGuidanceDialogFragment) {
                existingFragment.refreshLoginInfo(loginType.value())
            } else {
                // 创建新实例
                val newFragment = newInstance(loginType)
                // Shown under TAG so that a later call finds this instance instead of stacking
                // another.
                newFragment.show(activity.supportFragmentManager, dialogTag)
            }
        }
        // Called on each failure event. isObtain true counts code requests; false or null counts
        // code entries, because only == true selects the request branch.
        fun showFragment(
            activity: FragmentActivity?,
            loginType: LoginChannel,
            isObtain: Boolean? = true
        ) {
            Log.i(TAG, "loginType: ${loginType.value()}----isObtain:$isObtain")
            if (activity == null || activity.isFinishing) return
            // Without channel data there is nothing to offer, so nothing is counted either.
            if (isResponseDataEmpty(loginTypeInfo)) return

            if (loginType == LoginChannel.PHONE || loginType == LoginChannel.EMAIL) {
                var num = 1
                // Default limits, used when the config string has fewer than two parts or its part
                // does not parse as an integer (the exception is caught).
                val maxNum: Int = if (isObtain == true) 3 else 2
                val maxObtainCount = if (isObtain == true) {
                    try {
                        var result = maxNum
                        // Trace: "4|5" splits into ["4","5"]; PHONE takes values[0] = 4 and EMAIL
                        // takes values[1] = 5. "4" alone has size 1, so the default is kept.
                        val values = obtainNumString.split("|")
                        if (values.size > 1) {
                            val code =
                                if (loginType == LoginChannel.PHONE) values[0] else values[1]
                            result = code.toInt()
                        }
                        result
                    } catch (e: Exception) {
                        maxNum
                    }
                } else {
                    try {
                        var result = maxNum
                        val values = inputNumString.split("|")
                        if (values.size > 1) {
                            val code =
                                if (loginType == LoginChannel.PHONE) values[0] else values[1]
                            result = code.toInt()
                        }
                        result
                    } catch (e: Exception) {
                        maxNum
                    }
                }

                if (isObtain == true) {
                    // apply returns the value from before the increment. The first call gets num =
                    // 1 and leaves 2 in the map.
                    num = (obtainCodeCounts[loginType.value()] ?: 1).apply {
                        obtainCodeCounts[loginType.value()] = this + 1
                    }
                } else {
                    num = (inputCodeCounts[loginType.value()] ?: 1).apply {
                        inputCodeCounts[loginType.value()] = this + 1
                    }
                }

                Log.i(TAG, "loginType: ${loginType.value()}----isObtain:$isObtain----num:$num----maxNum:$maxObtainCount")
                // Equality, not >=, so the sheet opens only on the call that reaches the limit;
                // with limit 3 that is the third call. Later calls pass the limit and do not
                // reopen it, and a limit of 0 or less never matches.
                if (num == maxObtainCount) {
                    if (activity is BaseLoginActivity) {
                        openLoginFailedGuidanceDialogFragment(activity, loginType)
                    }
                }
            } else if (loginType == LoginChannel.FACEBOOK || loginType == LoginChannel.GOOGLE) {
                Log.i(
                    TAG,
                    "loginType: ${loginType.value()}----isObtain:$isObtain----loginFBOrGoogle:${loginFBOrGoogle}"
                )
                // Opens at most once per channel per process. The channel is recorded only after
                // opening in a BaseLoginActivity, so a call from another host does not use up that
                // one chance.
                if (!loginFBOrGoogle.contains(loginType.value())) {
                    if (activity is BaseLoginActivity) {
                        openLoginFailedGuidanceDialogFragment(activity, loginType)
                        loginFBOrGoogle.add(loginType.value())
                    }
                }

            }
        }

        // 静态方法创建新实例
        fun newInstance(loginType: LoginChannel): LoginFailedGuidanceDialogFragment {
            val fragment = LoginFailedGuidanceDialogFragment()
            val args = Bundle().apply {
                // The channel travels in the arguments so it survives fragment recreation;
                // onViewCreated reads it back under the same key.
                putString("loginType", loginType.value())
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun getTheme() = R.style.base_dialog_anim_style

    /**
     * Returns the root of the lazily built binding, so the first access here is what inflates the
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Inflated with the fragment's layoutInflater, so it must not be touched before the fragment
     * is attached; onCreateView is its first use.
     */
    val binding by lazy { LoginFaliedGuideLayoutBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment, so its login result and finish flow belong to this sheet.
     */
    private val fastLoginViewModel by viewModels<FastLoginViewModel>()


    /**
     * True when the channel is in the fixed unsupported list or in the forbidden list of
     * LoginTypeInfo; a null forbidden list counts as false.
     */
    private fun isForbiddenLoginWay(loginType: String): Boolean {
        return LoginTypeUtil.NOT_SUPPORT_LOGIN_LIST.contains(loginType) || loginTypeInfo?.forbiddenList
            ?.contains(loginType) == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment has no activity to build views with, so setup stops here.
        activity ?: return
        val loginType = arguments?.getString("loginType")
        // Outside taps do not close the sheet; it closes through guideImage or after a successful
        // result.
        dialog?.setCanceledOnTouchOutside(false)
        binding.run {
            guideImage.setOnClickListener {
                dismissAllowingStateLoss()
            }
            fastLoginViewModel.loginResult().observe(this@LoginFailedGuidanceDialogFragment) {
                it.run {
                    // Error code 0 is treated as a successful login, which makes the guidance
                    // unnecessary.
                    if (errorCode == 0)
                        dismissAllowingStateLoss()
                }
            }
            lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts when it
                // returns, so activity.finish() is only called while the sheet is started.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fastLoginViewModel.finish.collect {
                        activity?.finish()
                    }
                }
            }
        }
        // Runs after the listeners are in place, and fills the options for the channel passed in
        // newInstance.
        refreshLoginInfo(loginType)
    }

    // When offline, shows a toast and runs onNetworkError; click runs in either case
    fun checkNetworkAvailable(onNetworkError: () -> Any?, click: () -> Any?) {
        // Gives up without calling either callback when there is no live activity; requireActivity
        // would throw when detached.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            ToastHelper.showStringResToast(R.string.network_error)
            onNetworkError()
        }
        click()
    }

    /** TikTok sign-in: offline it is reported as such; the sign-in starts either way. */
    fun onTiktokClick() {
        checkNetworkAvailable(DelegateLambda(this, 29), LazyInvoker(this, 28))
    }

    /**
     * Either way the sheet only dismisses itself; when offline the network toast appears first.
     */
    fun onFacebookClick() {
        checkNetworkAvailable({ dismissAllowingStateLoss() }) {
            dismissAllowingStateLoss()
        }
    }

    fun refreshLoginInfo(loginType: String?) {
        // Must be set before prepareLoginData, whose filter drops the entry equal to this value.
        currentLoginType = loginType
        // Sent on every call, including refreshes of a sheet that is already visible.
        ReportBuilder().eventName("register_failguide_popup_show")
            .refer(loginType)
            .send()
        // 准备数据
        prepareLoginData()
        // 创建并添加底部栏视图
        initBarViews()
        // 创建并添加圆形栏视图
        initRoundViews()
    }

    private fun prepareLoginData() {
        // With no channel data the sheet dismisses itself instead of filling the lists.
        if (isResponseDataEmpty(loginTypeInfo)) {
            dismissAllowingStateLoss()
        } else {
            // Cleared first so that repeated refreshes do not pile up duplicate options.
            barLoginTypes.clear()
            roundLoginTypes.clear()
            // Example: barList ["phone","google",""] with currentLoginType "phone" keeps only
            // "google", provided google is not forbidden.
            barLoginTypes.addAll(loginTypeInfo?.barList?.filter {
                !TextUtils.equals(
                    it, currentLoginType
                )
                        && it.isNotEmpty()
                        && !isForbiddenLoginWay(it)
            } ?: emptyList())
            roundLoginTypes.addAll(loginTypeInfo?.roundList?.filter {
                !TextUtils.equals(
                    it, currentLoginType
                )
                        && it.isNotEmpty()
                        && !isForbiddenLoginWay(it)
            } ?: emptyList())
        }
    }

    private fun initBarViews() {
        // Cleared so that a refresh replaces the panels instead of adding to them.
        binding.firstLayout.removeAllViews()
        // Panels follow the list order. A value that matches none of the branches adds nothing,
        // because the when has no else.
        barLoginTypes.forEach { e ->
            when (e) {
                LoginChannel.PHONE.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.phone),
                                R.drawable.login_phone_circle
                            )
                            setOnClickListener(app.dispatch3.ClickDispatcher(this@LoginFailedGuidanceDialogFragment, 15))
                        }
                    )
                }

                LoginChannel.FACEBOOK.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.facebook),
                                R.drawable.login_facebook_circle
                            )
                            setOnClickListener {
                                onFacebookClick()
                            }
                        }
                    )
                }

                LoginChannel.TIKTOK.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.Registr_optimization_14),
                                R.drawable.login_tiktok_circle
                            )
                            setOnClickListener(LoginFailedOptionClickListener(this@LoginFailedGuidanceDialogFragment, 1))
                        }
                    )
                }

                LoginChannel.GOOGLE.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.google),
                                R.drawable.login_google_circle
                            )
                            setOnClickListener(app.ui.click.ClickActionListener(this@LoginFailedGuidanceDialogFragment, 23))
                        }
                    )
                }

                LoginChannel.EMAIL.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.Registr_optimization_5),
                                R.drawable.login_email_circle
                            )
                            setOnClickListener(LoginFailedGuidanceClickListener(this@LoginFailedGuidanceDialogFragment, 1))
                        }
                    )
                }

                LoginChannel.QUICK_LOGIN.value() -> {
                    binding.firstLayout.addView(
                        LoginPanel(requireActivity()).apply {
                            updateLoginData(
                                getString(R.string.Registr_optimization_2),
                                R.drawable.login_quick_circle
                            )
                            setOnClickListener(app.ui.click.ClickDispatcher2(this@LoginFailedGuidanceDialogFragment, 17))
                        }
                    )
                }
            }
        }

    }

    private fun initRoundViews() {
        // Cleared for the same reason as firstLayout: a refresh rebuilds the icons from scratch.
        binding.secondLayout.removeAllViews()
        // Each channel becomes a 40dp round icon; unmatched values are skipped.
        roundLoginTypes.forEach { e ->
            when (e) {
                LoginChannel.PHONE.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_phone_circle)
                            setOnClickListener(app.dispatch3.ClickDispatcher(this@LoginFailedGuidanceDialogFragment, 15))
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            // childCount is read before addView, so the first icon gets margin 0
                            // and each later one gets 16dp; three icons get 0, 16 and 16.
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }

                LoginChannel.FACEBOOK.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_facebook_circle)
                            setOnClickListener {
                                onFacebookClick()
                            }
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }

                LoginChannel.TIKTOK.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_tiktok_circle)
                            setOnClickListener(ClickRouter(this@LoginFailedGuidanceDialogFragment, 29))
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }

                LoginChannel.GOOGLE.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_google_circle)
                            setOnClickListener(DispatchClickListener(this@LoginFailedGuidanceDialogFragment, 23))
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }

                LoginChannel.EMAIL.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_email_circle)
                            setOnClickListener(app.click2.ClickDispatcher(this@LoginFailedGuidanceDialogFragment, 26))
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }

                LoginChannel.QUICK_LOGIN.value() -> {
                    binding.secondLayout.addView(
                        AppCompatImageView(requireActivity()).apply {
                            setImageResource(R.drawable.login_quick_circle)
                            setOnClickListener(LoginFailedGuidanceClickListener(this@LoginFailedGuidanceDialogFragment, 0))
                        },
                        LinearLayoutCompat.LayoutParams(
                            40.dp, 40.dp
                        ).apply {
                            marginStart =
                                if (binding.secondLayout.childCount == 0) 0.dp else 16.dp
                        }
                    )
                }
            }
        }
    }
}
