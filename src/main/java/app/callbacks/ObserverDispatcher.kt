/*
 * Sends LiveData updates to one handler chosen by the caseIndex fixed at construction. Each case
 * casts target and value to the types it expects, so the pair given at construction must match
 * that case, or the first update throws ClassCastException. Cases 0, 2 and 3 wrap their work in
 * TraceLog methodIn and methodOut calls with matching names.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.config.isTranslateBtnShow
import app.welvotia.FloatBallManager
import app.trace.TraceLog
import app.ui.click.ClickHandler
import app.ui.click.ClickDispatcher2
import app.image.DensityUtils
import app.util.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import app.util.getStr
import com.talbetix.soulu.login.act.InformationActivity
import java.util.Date

/**
 * Observer 分发器，按 caseIndex 选择回调：
 * - case 0 → InformationActivity onCreate  (Observer<Date>)
 * - case 1 → ChannelsCoinsFragment 余额与兑换入口  (Observer<UserAccount>)
 * - case 2 → VerifyCodeFragment onViewCreated  (Observer<String>)
 * - case 3 → SettingFragment initView  (Observer<UserInfo>)
 * - 其他 → WelvoTiaService 悬浮窗文字  (Observer<Long>)
 */
class ObserverDispatcher(
    val target: Any,
    val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // InformationActivity onCreate
                val activity = target as InformationActivity
                // This is a non-null cast, so the observed value must not be null here.
                val date = value as Date
                TraceLog.methodIn("onCreate\$lambda\$12\$lambda\$8", "com/talbetix/soulu/login/act/InformationActivity")
                // The activity's own dateFormat decides how the date appears in tvTitle.
                val sdf = activity.dateFormat
                activity.binding.tvTitle.text = sdf.format(date)
                TraceLog.methodOut("onCreate\$lambda\$12\$lambda\$8", "com/talbetix/soulu/login/act/InformationActivity")
            }

            1 -> {
                val fragment = target as com.talbetix.wallet.fragment.ChannelsCoinsFragment
                val account = value as com.talbetix.soulu.common.data.UserAccount
                fragment.binding.run {
                    // The balance is formatted on every emission, even when the exchange entry's
                    // visibility does not change.
                    textView1.text = ImageLoader.moneyFormat(account.coinsBalance)
                    // The exchange entry shows only when all three hold: showType is 1 (the wallet page),
                    // showExchange is exactly true (null counts as false), and
                    // isTranslateBtnShow() returns true.
                    if (fragment.showType != 1 || account.showExchange != true || !isTranslateBtnShow) {
                        textView2.visibility = View.GONE
                    } else {
                        textView2.visibility = View.VISIBLE
                        // The report is sent on every emission that passes the check, so repeated
                        // updates send repeated exchange_enter_show events.
                        ReportBuilder().eventName("exchange_enter_show").refer("recharge").send()
                    }
                }
            }

            2 -> {
                // VerifyCodeFragment$onViewCreated$lambda$12$lambda$10
                val fragment = target as com.talbetix.soulu.login.fragment.VerifyCodeFragment
                // A null message shows as an empty error text.
                val it = value as String?
                TraceLog.methodIn("onViewCreated\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                DensityUtils.setText(fragment.binding.errorText, it)
                TraceLog.methodOut("onViewCreated\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            }

            3 -> {
                // SettingFragment$initView$lambda$8$lambda$6
                val binding = (target as com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding)
                val tvTitle = binding.tvTitle
                // The UserInfo cast is nullable, so a null value is allowed and only skips the
                // branch below.
                val it = value as com.talbetix.soulu.common.data.UserInfo?
                TraceLog.methodIn("initView\$lambda\$8\$lambda\$6", "com/talbetix/soulu/user/ui/setting/SettingFragment")
                // With null UserInfo the title and click listener keep their previous state, but
                // both trace calls still run.
                if (it != null) {
                    // isNullOrEmpty treats an empty guildId the same as a missing one. Both show
                    // the join title with ClickHandler(2). The ?: "" fallback keeps the title
                    // empty if getStr returns null.
                    if (it.guildId.isNullOrEmpty()) {
                        tvTitle.text = com.talbetix.soulu.common.utils.ResourceHelper.getStr(R.string.user_join_agency) ?: ""
                        binding.run {
                            binding.root.setOnClickListener(ClickHandler(2))
                        }
                    } else {
                        tvTitle.text = com.talbetix.soulu.common.utils.ResourceHelper.getStr(R.string.gonghui_yours) ?: ""
                        // The listener is replaced on each update, so a click always carries the
                        // most recent UserInfo.
                        binding.root.setOnClickListener(ClickDispatcher2(it, 19))
                    }
                }
                TraceLog.methodOut("initView\$lambda\$8\$lambda\$6", "com/talbetix/soulu/user/ui/setting/SettingFragment")
            }

            else -> { // WelvoTiaService
                val service = target as com.talbetix.func.match.service.WelvoTiaService
                val it = value as Long?
                val callData = service.callData
                // A null callData makes the comparison false, so the timer text is updated only
                // when callData exists and floatType is 3.
                if (callData?.floatType == 3) {
                    // The text comes from the view model rather than the emitted value. A null
                    // viewModel yields null text.
                    val text = service.viewModel?.getElapsedTime()
                    FloatBallManager.run {
                        // The safe calls make this a no-op when there is no float view or binding.
                        floatView?.binding?.timerText?.text = text
                    }
                }
            }
        }
    }
}
