/*
 * Runs the recharge page: onCreate inflates the binding, puts WalletFragmentV6 in the content
 * container, wires the detail and growth-benefit clicks and observes PayServiceImpl.orderChecking.
 * It then asks the view model for the monthly recharge status and waits in lifecycleScope for the
 * first non-null selectedCoinSource value. That value decides whether the growth-benefit entry
 * shows, whether the update dialog opens and whether the reward popup is filled. The companion
 * flags are shared by every instance in the process: isActive is set in onCreate and cleared in
 * onDestroy, and wasLaunched makes only the first created instance count as a first opening.
 */
package com.talbetix.wallet.act

import app.delegate.ActionClickListener
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.drm.u5de_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.game.IntegerCallback
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.databinding.ActivityWalletNewBinding
import com.talbetix.wallet.dialog.GrowthBenefitUpdateDialog
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.talbetix.soulu.R as SouluR
import app.config.RemoteConfig
import app.ui.click2.ClickDispatcher2
import app.ui.click.LazyBindingProvider
import app.ui.click.LazyInvoker
import androidx.lifecycle.ViewModelProvider
import app.event5.UploadEvent
import app.handlers.SwitchClickListener
import app.handlers.SwitchObserver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import torsavel.MonthlyRechargePopup
import app.pay.PayServiceImpl
import app.session.UserInfoService
import titlebar.showActivityTitleBar
import app.image.EventBus2
import app.image.StatusBarUtils

@Route(path = "/wallet/WalletActivity")
class WalletActivityV6 : BaseActivity() {
    override fun getPageName(): String? {
        return "RechargePage"
    }

    /**
     * Kept so onDestroy can dismiss it; only created when the status response has updateStatus 1.
     */
    private var updateDialog: GrowthBenefitUpdateDialog? = null
    /**
     * Public so other code can attach a popup; when it is null at decision time, the popup work is
     * posted to popupAnchor instead.
     */
    var rewardPopup: MonthlyRechargePopup? = null
    /**
     * Set once the popup has been filled, and checked twice below so a popup is never filled a
     * second time.
     */
    var rewardPopupShown: Boolean = false

    /** The growth-benefit popup under the name the click handler reads. */
    val rechargePopup: MonthlyRechargePopup?
        get() = rewardPopup

    override fun onDestroy() {
        updateDialog?.dismiss()
        updateDialog = null
        // The popup is flagged released and its animations are stopped before the reference is
        // dropped, so pending animation work does not keep running on a destroyed page.
        rewardPopup?.let {
            it.released = true
            it.cancelAnimations()
        }
        rewardPopup = null
        isActive = false
        super.onDestroy()
    }

    /**
     * Reads the ARG_PARAM1 extra on first access, which is when the fragment is created; yields
     * null when the intent lacks the extra.
     */
    val sourceValueLazy: Lazy<String?> = lazy {
        intent?.getStringExtra(ARG_PARAM1)
    }
    val source by sourceValueLazy

    val binding: ActivityWalletNewBinding by lazy {
        LazyInvoker(this, 16).invoke() as ActivityWalletNewBinding
    }

    private val viewModel: WalletRechargeViewModel by viewModels {
        LazyBindingProvider(this, 14).invoke() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        setContentView(binding.root)

        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, android.graphics.Color.WHITE, 0)
        intent?.getStringExtra("param1")

        showActivityTitleBar(activity = this, getString(SouluR.string.wallet))

        // 加载 Fragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                WalletFragmentV6.newInstance(
                    2,
                    if (TextUtils.isEmpty(source)) "wallet" else source,
                    null
                )
            )
            .commitAllowingStateLoss()

        // Both detail entries follow the same remote flag, so they show or hide together.
        binding.details.isVisible = RemoteConfig.showRechargeDetails()
        binding.details.setOnClickListener(
            ActionClickListener(1)
        )
        binding.rechargeStatusDetails.isVisible = RemoteConfig.showRechargeDetails()
        binding.rechargeStatusDetails.setOnClickListener(
            SwitchClickListener(0)
        )

        binding.growthBenefit.setOnClickListener(ClickDispatcher2(this, 16))

        PayServiceImpl.orderChecking.observe(
            this,
            SwitchObserver(this, 0)
        )

        // The OK result is set at creation, whatever the user then does on the page.
        setResult(Activity.RESULT_OK)
        PayServiceImpl.addLifecycle(lifecycle)

        // wasLaunched is static and never reset, so only the first instance in the process sees
        // true here; later openings see false.
        val isFirstOpenWallet = !wasLaunched
        if (!wasLaunched) {
            wasLaunched = true
        }
        // The fetch starts before the collector below; first() suspends until the view model
        // publishes a non-null response.
        viewModel.fetchMonthlyRechargeStatus()

        lifecycleScope.launch {
            val monthlyRechargeStatusResponse = viewModel.selectedCoinSource.filterNotNull().first()
            // The response can arrive after the page is gone, so no views are touched once it is
            // destroyed.
            if (isDestroyed) return@launch

            // Status -1 hides the growth-benefit entry; any other status shows it and sends the
            // show event.
            if (monthlyRechargeStatusResponse.status != -1) {
                ReportBuilder().eventName("recharge_persomode_gateview_show").send()
                binding.growthBenefit.isVisible = true
            } else {
                binding.growthBenefit.isVisible = false
            }

            // The isFinishing check keeps the dialog from opening on a page that is closing.
            if (monthlyRechargeStatusResponse.updateStatus == 1 && !this@WalletActivityV6.isFinishing) {
                updateDialog = GrowthBenefitUpdateDialog(
                    this@WalletActivityV6,
                    { IntegerCallback(this@WalletActivityV6).invoke() }
                )
                updateDialog?.show()
            }

            if (isDestroyed) return@launch
            val info = monthlyRechargeStatusResponse.popInfo
            // A popup needs popInfo with a non-blank title or a non-empty award list.
            if (info == null || (info.title.isNullOrBlank() && info.awardList.isNullOrEmpty())) return@launch
            // && binds tighter than ||, so this exits when the popup was already shown, or when
            // status is not 10 on a later opening. Example: status 10 on a later opening goes on;
            // status 3 on the first opening goes on; status 3 on a later opening exits.
            if (monthlyRechargeStatusResponse.status != 10
                && !isFirstOpenWallet
                || rewardPopupShown
            ) return@launch

            // With a popup present it is filled and prepared right away. Otherwise a runnable
            // built from this activity and info is posted to popupAnchor, so it runs after the
            // current layout pass.
            if (!rewardPopupShown) {
                rewardPopup?.apply {
                    populate(info)
                    prepareShow()
                    rewardPopupShown = true
                } ?: binding.popupAnchor.post(
                    u5de_2(3, this@WalletActivityV6, info)
                )
            }
        }
    }

    companion object {
        const val ARG_PARAM1 = "param1"

        @JvmField
        @Volatile
        var isActive = false

        @Volatile
        private var wasLaunched = false
    }

    /**
     * Each resume, including returns from other screens, refreshes user info and posts an
     * UploadEvent.
     */
    override fun onResume() {
        super.onResume()
        UserInfoService.refresh()
        EventBus2.Holder.instance.post(UploadEvent())
    }
}
