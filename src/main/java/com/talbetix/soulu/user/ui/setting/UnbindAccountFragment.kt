/*
 * Shows a page for removing one linked sign-in channel, chosen by the "unbindType" argument, and
 * asks for confirmation in a dialog before calling UnBindAccountViewModel.unbind. The result
 * arrives in two steps. First, the view model's liveData reports success or a typed error. On
 * success, UserInfoService.refresh() is called, and its bind-info observer then decides from the
 * refreshed list whether the channel is really gone. Only that observer posts UnBindingEvent,
 * shows the success toast and finishes the activity. Errors from the view model lead to a Google
 * retry dialog, an Apple notice or a plain error toast.
 */
package com.talbetix.soulu.user.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.base.BaseActivity
import app.util.ToastHelper
import com.talbetix.soulu.common.report.ReportBuilder
import app.session.UserInfoService
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentSettingAccountUnbindBinding
import app.analytics.LoginChannel
import org.greenrobot.eventbus.EventBus
import titlebar.showTitleBar

@Route(path = "/user/UnbindAccountFragment")
class UnbindAccountFragment : SmartBaseFragment() {

    val viewModel: UnBindAccountViewModel by viewModels()
    /**
     * Inflated on first access, which happens in onCreateView, and kept for the fragment's life,
     * so every later access returns the same root view.
     */
    private val binding by lazy { FragmentSettingAccountUnbindBinding.inflate(layoutInflater) }

    /**
     * 待解绑的账号类型
     */
    val unbindType by lazy {
        // Read once from the arguments and kept; a missing argument gives an empty string rather
        // than null.
        arguments?.getString("unbindType") ?: ""
    }

    /**
     * 解绑台词
     */
    private val unbindSubTitle by lazy {
        // When this is empty, initView leaves the layout's own confirmText wording in place.
        arguments?.getString("unbindSubTitle") ?: ""
    }

    override fun getPageName() = "unbind_page"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Built on the first title click and kept after it is dismissed, so later clicks show the same
     * dialog instead of building another.
     */
    var dialog: CustomViewDialog? = null
    private fun initView() {
        showTitleBar(title = ResourceHelper.getStr(R.string.Binding_Account_26))
        binding.messageText.text = unbindName
        if (unbindSubTitle.isNotEmpty()) {
            binding.confirmText.text = unbindSubTitle
        }
        // Any type not listed falls to resource id 0, so no channel icon is set.
        binding.iconImage.setImageResource(
            when (unbindType) {
                LoginChannel.GOOGLE.value() -> R.drawable.unbind_google
                LoginChannel.FACEBOOK.value() -> R.drawable.unbind_facebook
                LoginChannel.PHONE.value() -> R.drawable.unbind_phone
                LoginChannel.EMAIL.value() -> R.drawable.unbind_email
                LoginChannel.TIKTOK.value() -> R.drawable.unbind_tiktok
                else -> 0
            }
        )
        binding.titleText.setOnClickListener {
            val fragmentActivity = activity
            // Ignores clicks once the fragment has no activity, is not added or is hidden, because
            // the dialog needs a live activity.
            if (fragmentActivity == null || !isAdded || isHidden) return@setOnClickListener
            if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed && dialog == null) {
                val dialogView = layoutInflater.inflate(R.layout.dialog_delete, null)
                dialog = CustomViewDialog.Builder(fragmentActivity)
                    .setWidthPercent(0.7f)
                    .setView(dialogView)
                    .build()
                dialogView.findViewById<View>(R.id.it_save_btn).setOnClickListener { dialog?.dismiss() }
                // The view with id it_cancel_btn is the one that confirms: it closes the dialog
                // and starts the unbind for unbindType, while it_save_btn above only closes it.
                dialogView.findViewById<View>(R.id.it_cancel_btn).setOnClickListener {
                    dialog?.dismiss()
                    viewModel.unbind(unbindType)
                }
                dialogView.findViewById<TextView>(R.id.it_title_txt).text =
                    getString(R.string.Personal_Info_19)
                dialogView.findViewById<TextView>(R.id.it_sub_title_txt).text =
                    getString(R.string.Personal_Info_20)
            }
            dialog?.show()
        }
        // Sent each time initView runs, that is on every view creation, with the channel and the
        // page name.
        ReportBuilder()
            .eventName("register_unbind_page_show")
            .extra1(unbindType)
            .extra2(getPageName())
            .send()
        viewModel.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is UnBindResultEvent -> {
                    // Success here only triggers a refresh; the bind-info observer below checks
                    // the refreshed list for the channel and shows the outcome.
                    UserInfoService.refresh()
                }
                is UnbindErrorEvent -> {
                    (activity as? BaseActivity)?.dismissLoading()
                    // Retrying passes true as a second argument to unbind, while declining
                    // finishes the activity.
                    if (it.isResetGoogleActionFail) {
                        // 谷歌解绑失败进入二次确认弹窗
                        CommonDialog.Builder(requireActivity())
                            .setTitle(R.string.common_tips_title)
                            .setMessage(R.string.Binding_Account_28)
                            .setNegativeButton(R.string.Binding_Account_29) { _, _ -> activity?.finish() }
                            .setPositiveButton(R.string.Binding_Account_30) { _, _ -> viewModel.unbind(unbindType, true) }
                            .show()
                    } else if (it.isAppleUnBindFail) {
                        // 解绑苹果失败需要在苹果内部设置“应用”中取消订阅
                        CommonDialog.Builder(requireActivity())
                            .setMessage(ResourceHelper.getStr(R.string.Binding_Account_33))
                            .setPositiveButton(ResourceHelper.getStr(R.string.Binding_Account_59), null)
                            .show()
                    } else {
                        ToastHelper.showError(ResourceHelper.getStr(R.string.Binding_Account_27))
                    }
                }

            }
        }
        // Checks the list as joined text: for a list joined as "a,b" and unbindType "b", the type
        // is still found, so the error toast shows and the page stays open.
        UserInfoService.addUserBindInfoObserver(viewLifecycleOwner) {
            (activity as? BaseActivity)?.dismissLoading()
            // 复用绑定框架的方法，如果绑定列表为null，或者移除了unbindType对应的绑定类型，代表解绑成功
            if (it == null || !it.joinToString(",").contains(unbindType)) {
                // The event is posted before the success report and the page's finish, so listeners
                // run while this page is still open.
                EventBus.getDefault().post(UnBindingEvent())
                ReportBuilder()
                    .eventName("register_unbind_click")
                    .extra1(unbindType)
                    .extra2("success")
                    .send()
                ToastHelper.showSuccess(getString(R.string.Binding_Account_7))
                // The page stands alone in EmptyHolderActivity, without a NavController: it finishes its
                // activity on success as its unBindAccountMode observer (CallbackDispatcher kind 21) does.
                activity?.finish()
            } else {
                ToastHelper.showError(ResourceHelper.getStr(R.string.Binding_Account_27))
            }
        }
    }

    /**
     * 需要区分表现
     */
    val unbindName: String
        get() {
            // Recomputed on every read and needs an attached fragment for getString; a type
            // outside these five gives an empty name.
            return when (unbindType) {
                LoginChannel.GOOGLE.value() -> getString(R.string.Binding_Account_8)
                LoginChannel.FACEBOOK.value() -> getString(R.string.Binding_Account_9)
                LoginChannel.PHONE.value() -> getString(R.string.Binding_Account_10)
                LoginChannel.EMAIL.value() -> getString(R.string.Binding_Account_11)
                LoginChannel.TIKTOK.value() -> getString(R.string.Binding_Account_12)
                else -> ""
            }
        }
}
