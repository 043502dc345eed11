/*
 * Shows the coin result after a rewarded ad, taking an AdCoin from its arguments and displaying
 * its coin value. Each show, content tap and cancel is sent through reportEvent, which attaches
 * the task id and coin filled in by onViewCreated, so those fields must be set before any event
 * goes out. When the fragment is destroyed it tells the routed RewardedAsService to stop the
 * rewarded show.
 */
package com.talbetix.admob

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.admob.bean.AdCoin
import com.talbetix.admob.databinding.LayoutAdmobResultDialogBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import router.Router

class RewardedAdCoinResultDialogFragment: BaseDialogFragment() {
    private val binding by lazy { LayoutAdmobResultDialogBinding.inflate(layoutInflater) }
    private val sourceScene: String? by lazy { arguments?.getString("source") }
    /**
     * The safe cast yields null when the key is missing or holds another type; the dialog then
     * shows an empty result and reports an empty task id and a null coin.
     */
    private val adCoin: AdCoin? by lazy { arguments?.getSerializable("ad_coin") as? AdCoin }
    private var taskId: String? = ""
    private var coin: String? = ""

    override fun getTheme(): Int = R.style.dialog_ad_style

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside taps are ignored, so onCancel below is reached only by back press.
        dialog?.setCanceledOnTouchOutside(false)

        taskId = adCoin?.taskId?.toString() ?: ""
        coin = adCoin?.coin

        binding.contentLayout.setOnClickListener {
            reportEvent("task_popup_click", "main_content", coin)
        }


        reportEvent("task_popup_show", null, coin)
        binding.resultText.text = coin
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reportEvent("task_popup_click", "exit_page", coin)
    }



    override fun onDestroy() {
        super.onDestroy()
        val service = Router.getInstance().getService(RewardedAsService::class.java) as RewardedAsService
        service.stopRewardedShow()
    }

    fun reportEvent(eventName: String, position: String?, actionParam: String?) {
        // 将入口来源转换为上报使用的 refer
        fun normalizeRefer(raw: String?): String? {
            return when (raw) {
                "coin_insufficient" -> "coins_insuf"
                "daily_sign" -> "sign_popup"
                "task_popup" -> "task_center"
                else -> raw
            }
        }

        // The extra value is fixed for every event from this dialog; only the event name, position
        // and coin vary between show, click and exit.
        ReportBuilder()
            .eventName(eventName)
            .refer(normalizeRefer(sourceScene))
            .extra("video_rewarded_ad_finish")
            .itemId(taskId)
            .actionParam(actionParam)
            .extra1(position)
            .send()
    }

}
