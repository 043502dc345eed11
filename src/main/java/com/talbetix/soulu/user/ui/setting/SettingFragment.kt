/*
 * Builds the settings page: a lazily inflated binding is reused across view recreations, and each
 * time the view is created initView removes the rows it added before, then fills two row areas
 * from SettingItemHelper and adds a sign-out row. Some top-area rows are bound to UserInfoService
 * through observers on the view lifecycle, so their text and switch follow the account data while
 * the view lives. Four fixed text rows get click handlers, and FilterEvent indexes from EventBus2
 * are copied into liveIndex on the main thread. onConfirmSignOut shows the confirmation dialog and
 * logs its show, dismiss and click events.
 */
package com.talbetix.soulu.user.ui.setting

import app.session.UserInfoService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.user.databinding.FragmentSettingBinding
import app.event5.FilterEvent
import helper.SettingItemHelper
import app.ui.click2.LazyInitDispatcher2
import com.talbetix.soulu.user.model.UserSettingModel
import app.image.DensityUtils
import app.cylalix.UserCenterClickListener
import app.handlers.MeSettingsClickListener
import app.handlers.WalletClickListener
import app.ui3.NavigationClickListener
import app.image.EventBus2
import kotlinx.coroutines.launch
import app.vellemex.SignOutConfirmListener
import titlebar.showTitleBar
import app.trace.TraceLog
import io.reactivex.android.schedulers.AndroidSchedulers
import util.ResourceHelper
import util.logReport

@Route(path = "/user/SettingFragment")
class SettingFragment : MultiFragment() {

    /**
     * Inflated only on the first read of binding, so the same view tree survives across
     * onCreateView calls for this fragment instance.
     */
    private val bindingLazy = lazy { FragmentSettingBinding.inflate(layoutInflater) }

    /**
     * Every read goes through the trace calls, but only the first read inflates.
     */
    val binding: FragmentSettingBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/ui/setting/SettingFragment")
            val value = bindingLazy.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/user/ui/setting/SettingFragment")
            return value
        }

    private val itemHelper = SettingItemHelper()
    /**
     * This one params object is passed to every addView call here, so each row has full width and
     * a fixed height of 52 dp converted to pixels.
     */
    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtils.dpToPx(52)
    )
    /**
     * Starts at 0 and then holds the index of the latest FilterEvent.
     */
    private val liveIndex = MutableLiveData(0)

    /** Rows added by initView, removed again before the rows are rebuilt on a kept binding. */
    private val addedRows = mutableListOf<View>()

    /** The add-friend permission status, as AccountSyncTask reads it. */
    val userPerLivedata = MutableLiveData<Int?>()

    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        // The finally block ends the trace after the return value is computed, so the begin and
        // end calls stay paired.
        return try {
            "SettingPage"
        } finally {
            TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on each view recreation.
        logReport("me_setting_page_show")
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/setting/SettingFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        // Returns the kept root, and the first call inflates it through the lazy binding.
        val root = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        super.onViewCreated(view, savedInstanceState)
        // An exception from initView is printed and swallowed, so a failure leaves a partly built
        // page instead of crashing.
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/setting/SettingFragment")
    }

    fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        // Must run first: the binding outlives the view, so without this each recreation would
        // append a second copy of every row.
        addedRows.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        addedRows.clear()

        showTitleBar(this, ResourceHelper.getStr(R.string.user_settings))
        UserInfoService.getUserInfo()

        TraceLog.beginTrace("getUserPer", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        // lifecycleScope follows the fragment, not its view; the trace around it brackets only the
        // launch, and the sync can finish after endTrace.
        lifecycleScope.launch {
            UserInfoService.syncAccountState()
        }
        TraceLog.endTrace("getUserPer", "com/talbetix/soulu/user/ui/setting/SettingFragment")


        // Top-area rows go into secondItem, and second-area rows go into firstItem.
        val topArea = itemHelper.getTopAreaSettingList(requireContext())
        topArea.forEach { model ->
            val view = itemHelper.inflateItem(requireContext(), layoutInflater, model)
            if (model.idKey == "KEY_ANSWER_MATCH_CALL") {
                UserInfoService.refreshAnswerMatch()
                // Null or false shows the switch off, and the observer stops with the view
                // lifecycle.
                UserInfoService.answerMatchCall.observe(viewLifecycleOwner, Observer {
                    view.switchView.isSelected = it == true
                })
                // The click asks for the opposite of what the switch shows and does not flip the
                // switch here, so the switch changes only through the observer above.
                view.rootLayout.setOnClickListener {
                    UserInfoService.setAnswerMatchCall(viewLifecycleOwner, !view.switchView.isSelected)
                }
            }
            if (model.idKey == "KEY_GONGHUI") {
                UserInfoService.addObserver(viewLifecycleOwner) {
                    // A non-empty currentLocation shows the authorization text and the dot, and an
                    // empty one clears the text and hides the dot.
                    if (it.currentLocation!!.isNotEmpty()) {
                        view.arrowDesc.text =
                            ResourceHelper.getStr(R.string.authorization_already_get)
                        view.rightDescDot.isVisible = true
                    } else {
                        view.arrowDesc.text = ""
                        view.rightDescDot.isVisible = false
                    }
                }
            }
            if (model.idKey == "KEY_ACCOUNT_SECURITY") {
                UserInfoService.addObserver(viewLifecycleOwner) {
                    if (it.isAccountNoBound()) {
                        view.arrowDesc.text =
                            ResourceHelper.getStr(R.string.account_security_no_secruity)
                    } else {
                        view.arrowDesc.text =
                            ResourceHelper.getStr(R.string.account_security_already)
                    }
                }
            }
            // Recorded so the next initView can take the row out again.
            binding.secondItem.addView(view.rootLayout, layoutParams)
            addedRows.add(view.rootLayout)
        }
        itemHelper.getSecondAreaSettingList(requireContext()).forEach { model ->
            binding.firstItem.visibility = View.VISIBLE
            binding.firstItem.addView(
                itemHelper.inflateItem(requireContext(), layoutInflater, model).rootLayout.also { addedRows.add(it) },
                layoutParams
            )
        }
        // The four text rows: delete account, privacy policy, terms of service, contact us.
        binding.firstText.setOnClickListener(UserCenterClickListener(1))
        binding.thirdText.setOnClickListener(NavigationClickListener(4))

        binding.fourthText.setOnClickListener(MeSettingsClickListener(4))

        binding.secondText.setOnClickListener(WalletClickListener(3))

        // Runs after the second-area loop, so the sign-out row is last in firstItem.
        signOut()

        // observeOn the main thread is needed because LiveData.value may only be set on the main
        // thread, and the subscription is handed to addDisposable.
        addDisposable(
            EventBus2.Holder.instance.observe(FilterEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    liveIndex.value = it.index
                }
        )
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/setting/SettingFragment")
    }

    /** Adds the sign-out row to the second area; a tap asks to confirm the sign-out. */
    fun signOut() {
        // Built here rather than taken from SettingItemHelper's lists, with its own idKey and
        // title.
        val model = UserSettingModel(1).apply {
            idKey = "KEY_SIGN_OUT"
            title = ResourceHelper.getStr(R.string.me_setting_logout2)
        }
        val view = itemHelper.inflateItem(requireContext(), layoutInflater, model)
        view.rootLayout.setOnClickListener { LazyInitDispatcher2(this, 24).invoke() }
        binding.firstItem.visibility = View.VISIBLE
        binding.firstItem.addView(view.rootLayout, layoutParams)
        addedRows.add(view.rootLayout)
    }

    /**
     * 确认退出登录
     */
    fun onConfirmSignOut() {
        TraceLog.beginTrace("onConfirmSignOut", "com/talbetix/soulu/user/ui/setting/SettingFragment")
        val builder = CommonSoulDialog.Builder(context)
        builder.setTitle(ResourceHelper.getStr(R.string.me_setting_logout2))
        // Cancelable, so back or a tap outside can close the dialog, and the negative button has
        // no listener of its own.
        builder.setCancelable(true)
        builder.setMessage(ResourceHelper.getStr(R.string.me_setting_logout3))
        builder.setButtonOrientation(LinearLayout.HORIZONTAL)
        builder.setPositiveButton(ResourceHelper.getStr(R.string.confirm), SignOutConfirmListener())
        builder.setNegativeButton(ResourceHelper.getStr(R.string.user_cancel), null)
        // The listener makes no check of which button, if any, closed the dialog before it logs.
        builder.setOnDismissListener {
            logReport("me_setting_logout_canel_click")
        }
        builder.setOnShowListener {
            logReport("me_setting_logout_pop")
        }
        builder.show()
        // Logged each time the dialog is opened, after show() is called.
        logReport("me_setting_logout_click")
        TraceLog.endTrace("onConfirmSignOut", "com/talbetix/soulu/user/ui/setting/SettingFragment")
    }
}
