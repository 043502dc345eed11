/*
 * Builds the dialog from the lazily inflated binding and, in onViewCreated, copies taskId and coin
 * out of the "data" argument before the first report. The footer switches the stored preference
 * and its icon together. The task-list row hands off to the routed RewardedAsService. On destroy
 * the same service is asked to stop any rewarded show.
 */
package com.talbetix.admob

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.util.UserInfoKVUtils

import com.talbetix.admob.bean.AdCoin
import com.talbetix.admob.databinding.LayoutAdmobTaskDialogBinding
import com.talbetix.soulu.R
import router.Router
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.base.BaseRewardedDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * Dialog that offers the rewarded-ad task, lets the user toggle the "is_show_ad_dialog" preference
 * and links to the task list; every report carries the task id and coin taken from the "data"
 * argument.
 */
class RewardedAdTaskDialogFragment : BaseRewardedDialogFragment() {
    // exit_page 退出埋点
    override fun onCancel(dialog: android.content.DialogInterface) {
        // Because touching outside is turned off in onViewCreated, only other cancel paths such as
        // back reach this report.
        super.onCancel(dialog)
        reportEvent("exit_page","task_popup_click")
    }

    /**
     * Lazy so requireArguments is not touched before the fragment has arguments; a missing
     * "data" entry leaves taskId and coin null in reports.
     */
    private val adCoin: AdCoin? by lazy { requireArguments().getSerializable("data") as? AdCoin }
    /**
     * Inflated on first use; onCreateView returns its root, so views exist from onViewCreated on.
     */
    val binding:LayoutAdmobTaskDialogBinding by lazy { LayoutAdmobTaskDialogBinding.inflate(layoutInflater) }
    /**
     * Null when the router has no such service, and then the calls on it are skipped.
     */
    val rewardedService: RewardedAsService? by lazy {
        Router.getInstance().getService(RewardedAsService::class.java)
    }
    /**
     * Stay null until onViewCreated fills them, so any earlier report carries nulls.
     */
    private var taskId: String? = null
    private var coin: String? = null

    override fun getTheme(): Int {
        return R.style.base_dialog_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Calls stopRewardedShow on the routed service whenever this dialog is destroyed, however it
     * was closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardedService?.stopRewardedShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        taskId = adCoin?.taskId?.toString()
        coin = adCoin?.coin
        // Reads the stored value (default false) and writes the flipped value to both the icon and
        // storage; stored false makes the icon checked and saves true.
        binding.footerLayout.setOnClickListener {
            val isShow = UserInfoKVUtils.INSTANCE.getBooleanWithDefault("is_show_ad_dialog", false);
            updateCheckIcon(!isShow);
            UserInfoKVUtils.INSTANCE.putBoolean("is_show_ad_dialog", !isShow)
        }


        // The icon starts from the stored value, so a reopened dialog shows the last choice.
        val isShow = UserInfoKVUtils.INSTANCE.getBooleanWithDefault("is_show_ad_dialog", false);
        updateCheckIcon(isShow);
        // The dialog is dismissed before the task list opens on the hosting activity.
        binding.taskListLayout.setOnClickListener {
            //点击任务量
            reportEvent("task_list_page_click","task_popup_click")
            dismiss()
            rewardedService?.showRewardedAdTaskListDialogFragment(requireActivity())
        }
        // The show report has an empty extra1.
        reportEvent("","task_popup_show")
        binding.rewardText.text = coin
    }

    /**
     * Sets both the drawable and the selected state so the two always match.
     */
    fun updateCheckIcon(isCheck:Boolean){
        if (isCheck){
            binding.iconImage.setImageResource(R.drawable.yes_icon_select);
        }else{
            binding.iconImage.setImageResource(R.drawable.no_icon_select);
        }
        binding.iconImage.setSelected(isCheck);
    }

    /**
     * Every report uses the fixed refer "task_center" and extra "video_rewarded_ad_guide"; only
     * the event name and extra1 change.
     */
    fun reportEvent(extra1:String,eventName:String){
        ReportBuilder()
            .eventName(eventName)
            .refer("task_center")
            .extra("video_rewarded_ad_guide")
            .itemId(taskId)
            .actionParam(coin)
            .extra1(extra1)
            .send()
    }
}
