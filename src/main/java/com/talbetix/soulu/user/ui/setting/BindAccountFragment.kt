/*
 * Builds a settings page with one row for each of five login channels (Google, Facebook, phone,
 * email, TikTok), followed by a description block. Each row shows whether the user has bound that
 * channel, judged from the current UserInfo. onViewCreated adds the rows in a fixed order and
 * fills them from cached user info. It then asks UserInfoService for a refresh and observes
 * thirdBindStateLiveData, so each change redraws every row. The per-channel click methods all go
 * through isNetworkAvailable, which warns when the device is offline before running the action.
 */
package com.talbetix.soulu.user.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.analytics.LoginChannel
import app.binding.DelegateInitializer
import app.delegate.DelegateSupplier
import app.delegate.LazyActionSupplier
import app.delegate.LazyBindingFunction
import app.delegate.LazyProvider
import app.dispatch.CallbackDispatcher2
import app.login.helper.FaceBookHelper
import app.service.factory.ServiceSupplier
import app.ui.click3.ClickDispatcher
import app.vellemex.ViewBindingFactory
import androidx.activity.u5d1_2
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.ActionClickListener
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentSettingEmpyContainerBinding
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.databinding.LayoutSettingBindAccountDescBinding
import image.dp
import image.isNetConnected
import app.session.UserInfoService
import app.statusbar.UiHelper
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder
import util.toast

/**
 * ARouter looks this fragment up by this path.
 */
@Route(path = "/user/BindAccountFragment")
class BindAccountFragment : SmartBaseFragment() {
    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        return "binding_setup_page"
    }

    /**
     * The lazy value lives as long as the fragment, so a later onCreateView returns the same root
     * view and the rows already added to it.
     */
    val binding: FragmentSettingEmpyContainerBinding by lazy {
        FragmentSettingEmpyContainerBinding.inflate(layoutInflater)
    }

    /**
     * The five row bindings share one layout and are each inflated once with the divider hidden,
     * so rows stack without separators.
     */
    private val bindGoogleAccountBinding by lazy {
        val binding = LayoutItemArrowSettingBinding.inflate(layoutInflater)
        binding.divider.isGone = true
        binding
    }

    private val bindFacebookAccountBinding by lazy {
        val binding = LayoutItemArrowSettingBinding.inflate(layoutInflater)
        binding.divider.isGone = true
        binding
    }

    private val bindPhoneBinding by lazy {
        val binding = LayoutItemArrowSettingBinding.inflate(layoutInflater)
        binding.divider.isGone = true
        binding
    }

    private val bindEmailBinding by lazy {
        val binding = LayoutItemArrowSettingBinding.inflate(layoutInflater)
        binding.divider.isGone = true
        binding
    }

    private val bindTiktokBinding by lazy {
        val binding = LayoutItemArrowSettingBinding.inflate(layoutInflater)
        binding.divider.isGone = true
        binding
    }

    private val bindDescBinding by lazy {
        val binding = LayoutSettingBindAccountDescBinding.inflate(layoutInflater)
        binding
    }

    /**
     * The inflater and container are ignored, and the view is built from the fragment's own
     * layoutInflater through the lazy binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        val result = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        super.onViewCreated(view, savedInstanceState)
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        UiHelper.showTitleBar(this, ResourceHelper.getStr(R.string.Binding_Account_5))

        // Each view is removed from the container before it is added, because addView throws for a
        // child that still has a parent. Removing first lets onViewCreated run again on the
        // retained views without that failure.
        listOf(bindGoogleAccountBinding.root, bindFacebookAccountBinding.root, bindPhoneBinding.root, bindEmailBinding.root, bindTiktokBinding.root, bindDescBinding.root).forEach { binding.container.removeView(it) }
        // The order of these addView calls sets the on-screen order of the rows.
        binding.container.addView(
            bindGoogleAccountBinding.root, getParams()
        )
        binding.container.addView(
            bindFacebookAccountBinding.root, getParams()
        )
        binding.container.addView(
            bindPhoneBinding.root, getParams()
        )
        binding.container.addView(
            bindEmailBinding.root, getParams()
        )
        binding.container.addView(
            bindTiktokBinding.root, getParams()
        )
        // The description takes its own height and sits 20dp below the rows, which are fixed at
        // 52dp.
        val descParams: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.topMargin = 20.dp
        }
        binding.container.addView(bindDescBinding.root, descParams)

        // Rows are first filled from cached info so the page shows something before the refresh
        // arrives.
        updateViews(UserInfoService.getUserInfo())

        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. If
        // the LiveData already holds a value, it is delivered on observe and updateViews runs
        // again.
        UserInfoService.refreshUserBaseInfoOnly()
        UserInfoService.thirdBindStateLiveData.observe(viewLifecycleOwner, userBindInfoObserver)
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
    }

    /**
     * The emitted value is ignored, and the latest UserInfo is re-read from the service instead.
     */
    private val userBindInfoObserver = Observer<Any?> {
        updateViews(UserInfoService.getUserInfo())
    }

    /**
     * With a null userInfo, getBindInfoByType finds nothing, so all five rows show the
     * Binding_Account_32 text and get the ClickDispatcher listener.
     */
    fun updateViews(userInfo: UserInfo?) {
        TraceLog.beginTrace("updateViews", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        updateView(getString(R.string.Binding_Account_8), LoginChannel.GOOGLE, userInfo, bindGoogleAccountBinding)
        updateView(getString(R.string.Binding_Account_9), LoginChannel.FACEBOOK, userInfo, bindFacebookAccountBinding)
        updateView(getString(R.string.Binding_Account_10), LoginChannel.PHONE, userInfo, bindPhoneBinding)
        updateView(getString(R.string.Binding_Account_11), LoginChannel.EMAIL, userInfo, bindEmailBinding)
        updateView(getString(R.string.Binding_Account_12), LoginChannel.TIKTOK, userInfo, bindTiktokBinding)
        TraceLog.endTrace("updateViews", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
    }

    private fun updateView(
        title: String,
        channel: LoginChannel,
        userInfo: UserInfo?,
        binding: LayoutItemArrowSettingBinding
    ) {
        TraceLog.beginTrace("updateView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        val titleTv = binding.tvTitle
        val arrowDesc = binding.arrowDesc
        titleTv.text = title

        // getBindInfoByType compares without regard to letter case, so the case of this name and
        // of the list's type need not match.
        val channelLowerCase = channel.name
        val bindTypeInfo = getBindInfoByType(channelLowerCase, userInfo)
        // The listener is replaced on every call, so a row's click always follows the latest bind
        // state. A bound row passes its matched BindTypeInfo to the listener, while an unbound row
        // passes only the channel.
        if (bindTypeInfo != null) {
            arrowDesc.setText(com.talbetix.soulu.R.string.Binding_Account_31)
            binding.root.setOnClickListener(ActionClickListener(2, channel, this, bindTypeInfo))
        } else {
            arrowDesc.setText(com.talbetix.soulu.R.string.Binding_Account_32)
            binding.root.setOnClickListener(ClickDispatcher(5, channel, this))
        }
        TraceLog.endTrace("updateView", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
    }

    // Each channel's click: offline it reports "no_net"; the bind itself runs in either case.
    fun onGoogleClick() = isNetworkAvailable(DelegateSupplier(5)) { LazyBindingFunction(this, 22).invoke() }

    fun onPhoneClick() = isNetworkAvailable(LazyActionSupplier(8), u5d1_2(this, 27))

    fun onEmailClick() = isNetworkAvailable(LazyProvider(5)) {
        // The report is sent before the activity cast is checked, so it goes out even when the
        // host is not a BaseLoginActivity and nothing opens.
        ReportBuilder().eventName("register_bind_channel_click").extra1(LoginChannel.EMAIL.channelName())
            .actionParam("success").send()
        // Type 7 opens the email flow as a third-party bind.
        (activity as? BaseLoginActivity)?.let { PhoneLoginActivity.start(it, 7) }
    }

    fun onFacebookClick() = isNetworkAvailable(DelegateInitializer(9)) {
        ReportBuilder().eventName("register_bind_channel_click").extra1(LoginChannel.FACEBOOK.channelName())
            .actionParam("success").send()
        (activity as? BaseLoginActivity)?.let { FaceBookHelper.bind(it) { loading: Boolean -> CallbackDispatcher2(this, 15).invoke(loading) } }
    }

    fun onTiktokClick() = isNetworkAvailable(ServiceSupplier(5)) { ViewBindingFactory(this, 0).invoke() }

    /** Shows the page's spinner while a bind runs. */
    fun showProgress(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun getBindInfoByType(
        channelLowerCase: String,
        userInfo: UserInfo?
    ): BindTypeInfo? {
        TraceLog.beginTrace("getBindInfoByType", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        var result: BindTypeInfo? = null
        // A null user or a null list gives an empty loop and a null result. Null entries or null
        // types fail the `== true` test and are skipped. The first match wins, so if two entries
        // share a type, only the earlier one is used.
        for (info in userInfo?.accountBindTypeList.orEmpty()) {
            if (info?.type?.equals(channelLowerCase, ignoreCase = true) == true) {
                result = info
                break
            }
        }
        TraceLog.endTrace("getBindInfoByType", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        return result
    }

    private fun getParams(): LinearLayoutCompat.LayoutParams {
        TraceLog.beginTrace("getParams", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        // A new params object is built on each call, since one LayoutParams instance belongs to
        // one child view.
        val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 52.dp)
        TraceLog.endTrace("getParams", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        return params
    }

    companion object {
        // When offline, shows a toast and runs exceptionCallback; result runs in every case.
        private fun isNetworkAvailable(
            exceptionCallback: () -> Any?,
            result: () -> Any?
        ) {
            TraceLog.beginTrace("isNetworkAvailable", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
            // Connectivity is read through the application context, so this check does not depend
            // on the fragment's own context.
            val context = BaseApplication.context
            val isNetworkConnected = context.isNetConnected()
            if (isNetworkConnected.not()) {
                toast(R.string.network_error)
                exceptionCallback()
            }
            result()
            TraceLog.endTrace("isNetworkAvailable", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        }
    }
}
