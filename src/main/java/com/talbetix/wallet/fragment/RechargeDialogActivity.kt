/*
 * Hosts the recharge flow: it asks WalletViewModel for the coin list, shows a loading dialog, and
 * when the list arrives picks one of three dialog fragments from the list contents, the cached
 * purchase flags and RechargeTimeManager. Each fragment finishes this activity through its
 * onDismissCallback. The activity is added to the dialog task chain before super.onCreate and
 * removed from it in onDestroy. coinListState toggles an error layout whose reload button repeats
 * the fetch. Account data is refreshed when the activity resumes after a pause.
 */
package com.talbetix.wallet.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.chain.TaskChain
import app.emptystate.ErrorCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.tencent.mars.xlog.Log
import app.config.CallTracker
import config.RechargeTimeManager
import app.image.StatusBarUtils
import home.popup.DialogRegistry
import app.session.UserInfoService

/**
 * 充值弹窗 Activity
 *
 * ## 弹窗优先级
 *
 * 1. 新人礼包 — 首充标记为 true 时直接展示
 * 2. 新人礼包 — 非首次充值标记为 false，且 RechargeTimeManager 允许展示时
 * 3. 首充奖励弹窗
 * 4. 充值档位弹窗（兜底）
 */
@Route(path = "/wallet_func/RechargeDialogActivity")
class RechargeDialogActivity : BaseActivity() {

    /** binding 延迟初始化 */
    private val binding by lazy { ActivityTransparentBinding.inflate(layoutInflater) }

    /**
     * refer 值从 Intent 对象直接取，用于跳转与统计
     */
    private val referLazy = lazy { intent.getStringExtra("refer") }

    /**
     * refer_sec 值从 Intent 对象中取，用于跳转与统计
     */
    private val referSecLazy = lazy { intent.getStringExtra("referSec") }

    /** 首充标记 */
    private val firstPurchaseFlagLazy = lazy { RechargeCache.getFirstPurchaseFlag(this) }

    /** 非首次充值标记 */
    private val notFirstPurchaseFlagLazy =
        lazy { RechargeCache.getFirstPurchaseRecord(this) }

    /** 钱包 ViewModel */
    val walletViewModel by viewModels<WalletViewModel>()

    /** 读取充值配置时的加载框 */
    private var loadingDialog: CustomViewDialog? = null

    /**
     * 是否经历过 onPause，恢复时据此刷新账户信息
     */
    private var wasPaused = false

    /**
     * Both getters read their Intent extra on first use only, and later calls return that cached
     * value, including calls from the companion helpers.
     */
    fun extractRefer(): String? = referLazy.value

    fun extractReferSec(): String? = referSecLazy.value

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 登记到弹窗任务链
        (TaskChain.getTask() as DialogRegistry).addTargetWrs(toString())
        super.onCreate(savedInstanceState)
        // 登记本次充值来源
        CallTracker.onShowRechargeDialog(extractRefer())

        // 锁定竖屏，部分机型可能抛异常
        try {
            // Any exception from locking the orientation is swallowed, so creation carries on in
            // the current orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }

        Log.d(
            "RechargeDialogActivity",
            "onCreate refer=${extractRefer()} referSec=${extractReferSec()}"
        )
        setContentView(binding.root)
        // 更新充值配置
        walletViewModel.initCoinsList(null, true)
        // 转圈，加载框
        loadingDialog = LoadingUtils.showLoadingDialog(this)
        StatusBarUtils.makeStatusBarTransparent(this, null)

        // An object rather than a lambda, so the branches can call removeObserver(this) on this
        // same observer; on each emission the branches are tried in order and only the first match
        // runs.
        walletViewModel.coinListData.observe(this, object : Observer<List<CoinListResponse>> {
            override fun onChanged(list: List<CoinListResponse>) {
                // For an empty list both values are null, so control reaches the else branch and
                // the normal recharge dialog.
                val newPackageData = list.firstOrNull { it.isNewPackage() }
                val firstPurchaseData = list.firstOrNull { !it.firstPurchaseRewardList.isNullOrEmpty() }

                when {
                    // The flag is a nullable Boolean, so null and false both fall through. The
                    // return skips the loading-dialog dismiss at the end and leaves the observer
                    // attached, so later emissions run these checks again.
                    newPackageData != null && firstPurchaseFlagLazy.value == true -> {
                        // 优先级1：新人礼包 + 首充标记 → 直接展示，加载框保持不变
                        showNewPackDialog(this@RechargeDialogActivity, newPackageData, extractRefer())
                        return
                    }

                    // The record must be exactly false; null does not match. This branch keeps the
                    // observer attached, and the "newpack" tag check in showNewPackDialog stops a
                    // second fragment on later emissions.
                    newPackageData != null &&
                            notFirstPurchaseFlagLazy.value == false &&                // 优先级2：新人礼包（非首次充值标记为 false）
                            (RechargeTimeManager.canShow() || RechargeTimeManager.isCanLoading()) -> {
                        showNewPackDialog(this@RechargeDialogActivity, newPackageData, extractRefer())
                    }

                    // Example: a list with no new-package entry but one entry with a non-empty
                    // reward list lands here, whatever the flags are.
                    firstPurchaseData != null -> {
                        // 优先级3：首充奖励弹窗
                        showFirstPurchaseDialog(this@RechargeDialogActivity, extractRefer(), extractReferSec())
                        // 移除观察者，防止重复
                        walletViewModel.coinListData.removeObserver(this)
                    }

                    else -> {
                        // 新人礼包已在展示时不再弹出充值档位
                        if (supportFragmentManager?.findFragmentByTag("newpack") != null) {
                            // Returning here leaves both the loading dialog and this observer in
                            // place.
                            return
                        }
                        // 优先级4：普通充值档位弹窗
                        showNormalRechargeDialog(this@RechargeDialogActivity, extractRefer(), extractReferSec())
                        // The exposure event carries only refer and is sent right after the normal
                        // dialog's show is requested.
                        ReportBuilder().eventName("coin_insuf_pop_exp").refer(extractRefer()).send()
                        // 移除观察者，防止重复
                        walletViewModel.coinListData.removeObserver(this)
                    }
                }

                // 以上判断完已掌握业务信息，此时关掉读取充值配置时的转圈动画
                loadingDialog?.dismiss()

            }
        })
        // Any state other than the ErrorCallback class hides all three error views. The click
        // listener is set again on every emission and replaces the previous one.
        walletViewModel.coinListState.observe(this) { obj ->
            val isFailure = obj == ErrorCallback::class.java
            binding.errorLayout.errorLoadingLayout.isVisible = isFailure
            binding.errorLayout.reload.isVisible = isFailure
            binding.errorLayout.descText.isVisible = isFailure
            binding.errorLayout.reload.setOnClickListener {
                // The reload result only reaches the coinListData observer if that observer has
                // not already removed itself.
                walletViewModel.initCoinsList(null, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 从弹窗任务链注销
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // wasPaused is never reset, so every resume after the first pause refreshes both account
        // sources.
        if (wasPaused) {
            UserInfoService.refreshAccountInfo()
            UserInfoService.refresh()
        }
    }

    companion object {

        private fun showNewPackDialog(
            activity: RechargeDialogActivity,
            product: CoinListResponse,
            refer: String?
        ) {
            // The "newpack" tag guards against duplicates. The else branch in onCreate checks the
            // same tag, so the normal dialog is never stacked on a new-pack dialog.
            if (activity.supportFragmentManager.findFragmentByTag("newpack") != null) {
                return
            }
            val referSec = activity.extractReferSec()
            // A null first-purchase flag is passed to the fragment as false.
            val isFirst = activity.firstPurchaseFlagLazy.value ?: false
            val fragment = LimitedTimeFirstRechargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param2", product)
                    // Only the fragment argument falls back to "other"; buyNewPack below receives
                    // the raw refer, which may be null.
                    putString("refer", refer ?: "other")
                    putString("referSec", referSec)
                    putBoolean("isFrist", isFirst)
                }
            }
            val fragmentManager = activity.supportFragmentManager
            // All callbacks are set before show, so they are already in place when the fragment is
            // created, clicked or dismissed.
            fragment.onCreateCallback = { activity.walletViewModel.onNewPackShow(product) }
            fragment.setClickCallback {
                activity.walletViewModel.buyNewPack(activity, fragmentManager, product, refer)
            }
            fragment.onDismissCallback = { activity.finish() }
            fragment.show(fragmentManager, "newpack")
        }

        private fun showFirstPurchaseDialog(
            activity: RechargeDialogActivity,
            refer: String?,
            referSec: String?
        ) {
            val fragment = FirstPurchaseSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // This fragment takes its refer under "ARG_REFER", not the "refer" key used by
                    // the other two fragments.
                    putString("ARG_REFER", refer)
                    putString("referSec", referSec)
                }
            }
            fragment.onDismissCallback = { activity.finish() }
            // Any exception from show is swallowed.
            try {
                fragment.show(activity.supportFragmentManager, "FirstPurchaseSheetDialogFragment")
            } catch (e: Exception) {
            }
        }

        private fun showNormalRechargeDialog(
            activity: RechargeDialogActivity,
            refer: String?,
            referSec: String?
        ) {
            val fragment = WalletWrapperDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("refer", refer)
                    // The secondary refer is passed under "second_refer" here and under "referSec"
                    // to the other two fragments.
                    putString("second_refer", referSec)
                }
            }
            fragment.onDismissCallback = { activity.finish() }
            // Unlike the first-purchase dialog, this show call is not wrapped in a try, so an
            // exception from it propagates.
            fragment.show(activity.supportFragmentManager, "dialog")
        }
    }
}
