/*
 * Exposes rewarded-ad actions as a routed service: preloading, showing an ad behind a loading
 * dialog, opening a reward task dialog, and showing a dialog after a task. Ad loading and showing
 * are delegated to the RewardedAdManager singleton. Results come back through a
 * RewardedAdCallback; when that callback reports a clean completion, the server is asked to
 * distribute the reward and a coin result dialog follows. The dialog methods find the top
 * activity, run their network calls in that activity's lifecycleScope and act only on
 * FragmentActivity instances. Exceptions from those calls are caught and handled like an
 * unsuccessful response.
 */
package com.talbetix.admob

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.admob.api.AdRewardApi
import app.BaseApplication
import app.game.api.RewardedAdCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.admob.bean.AdCoin
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.showLoadingDialog
import com.tencent.mars.xlog.Log
import app.image.EventBus2
import app.event5.DownloadEvent
import app.event5.ExitEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.session.UserInfoService
import app.util.StringCryptoUtil
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import app.config.SafeStringGetter
import app.util.LanguageHelper

/**
 * Registered under this path so callers can obtain the service through the router by path instead
 * of by class.
 */
@Route(
    path = "/admob/RewardedAdServiceImpl"
)
class RewardedAdServiceImpl : RewardedAsService {
    /**
     * The service has no fields, so there is nothing to set up here; ad state lives in
     * RewardedAdManager.
     */
    override fun init(context: Context?) {

    }

    /**
     * 检测有没有激励广告加载
     */
    override fun checkRewardedAd(activity: Activity, isReStart:Boolean) {
        // Hands preloading to the manager and passes isReStart through unchanged.
        RewardedAdManager.getInstance().preInitializeMobileAdsSdk(isReStart)
    }

    /**
     * 显示激励广告
     */
    override fun showRewardedAd(activity: Activity, isReStart: Boolean,refer:String?) {
        // The when has no else branch, so an Activity that is not a FragmentActivity gets no ad
        // and no feedback.
        when(activity) {
            is FragmentActivity -> {
                // Tells a user dismissal of the loading dialog apart from a dismissal made in
                // code. Both callbacks set this to false before they dismiss, so only a dismissal
                // while it is still true counts as "active" and cancels the pending show.
                var isActive = true
                var loadingDialog: CustomViewDialog? = null
                // Start time for the loading duration. The duration is whole seconds by integer
                // division, so 2500 ms is reported as "2".
                val start = System.currentTimeMillis()
                // The ad callback can outlive the activity, so the callback reaches the activity
                // only through this reference and checks it before each use.
                val wActivity = WeakReference(activity)
                // A loading dialog appears only when no ad is ready yet. If an ad is ready,
                // loadingDialog stays null and every later dismiss call on it does nothing.
                if (!RewardedAdManager.getInstance().isAdAvailable()) {
                    loadingDialog = showLoadingDialog(activity)
                    val adsId2 = RewardedAdManager.getInstance().getAdsId2()
                    StringCryptoUtil.logReport(
                        "task_rewardedad_loading_show",
                        adsId2,
                        refer
                    )
                    // Runs on every dismissal, whether made by the user or by code, and logs the
                    // duration together with whether the dismissal was active or automatic.
                    loadingDialog?.setOnDismissListener {
                        val loadingTime =
                            ((System.currentTimeMillis() - start) / 1000).toString()
                        Log.i(
                            "RewardedAdManager",
                            "loading时长：$loadingTime"
                        )
                        StringCryptoUtil.logReport(
                            "task_rewardedad_loading_off",
                            RewardedAdManager.getInstance().getAdsId2(),
                            refer,
                            state = if (isActive) "active" else "automatic",
                            time = loadingTime,
                        )
                        // Only a dismissal by the user stops the show; a dismissal made in code
                        // leaves the ad to play.
                        if (isActive) {
                            RewardedAdManager.getInstance().stopRewardedShow()
                        }
                    }
                }
                // isReStart becomes isMustShow, and refer is passed on as the event source.
                RewardedAdManager.getInstance().showAd(
                    context = activity,
                    callback = object : RewardedAdCallback{
                        // ExitEvent is posted before the activity check, so it goes out even if
                        // the activity is gone or finishing.
                        override fun onAdShowComplete(clean: Boolean) {
                            Log.i("RewardedAdManager", "onRewardedAdShowComplete")
                            EventBus2.Holder.instance.post(ExitEvent(0))
                            wActivity.get()?.apply {
                                // apply is inline, so this return leaves onAdShowComplete and
                                // skips both the reward request and the toast.
                                if (isFinishing || isDestroyed) {
                                    return
                                }
                                // Cleared before dismissing so the dismiss listener logs
                                // "automatic" and does not stop the show.
                                isActive = false
                                loadingDialog?.dismiss()
                                if (clean==true) {
                                    // Launched in the activity's lifecycleScope, so the reward
                                    // request is cancelled if the activity is destroyed.
                                    this@apply.lifecycleScope.launch {
                                        try {
                                            val adRewardApi =
                                                ApiProvider.createService(AdRewardApi::class.java)
                                            // If the request throws or is unsuccessful, no dialog
                                            // is shown and the user gets no message.
                                            val entity = adRewardApi.distributeReward(refer)
                                            if (entity?.isSuccess == true) {
                                                val successRewardedPopup =
                                                    RewardedAdCoinResultDialogFragment()
                                                successRewardedPopup.also {
                                                    val arguments = Bundle()
                                                    arguments.putString("source", refer)
                                                    arguments.putSerializable("ad_coin", entity.body)
                                                    it.arguments = arguments
                                                }
                                                // The activity is read again after the suspending
                                                // call because it may have been collected in the
                                                // meantime.
                                                wActivity.get()?.let { fragmentActivity ->
                                                    successRewardedPopup.show(fragmentActivity.supportFragmentManager,"RewardedAdCoinResultDialogFragment")
                                                }
                                            }
                                        } catch (e: Exception) {

                                        }
                                    }
                                } else {
                                    ToastHelper.showText(BaseApplication.AppHolder.fetchContext().getString(R.string.Admob_text8))
                                }

                            }
                        }

                        // Closes the loading dialog once the ad has downloaded. Showing the ad is
                        // left to the manager.
                        override fun onAdDownloadComplete() {
                            com.tencent.mars.xlog.Log.i(
                                "RewardedAdManager",
                                "广告下载完成---$refer"
                            )
                            isActive = false
                            loadingDialog?.dismiss()
                        }

                    },
                    isMustShow = isReStart,
                    eventSource = refer
                )

            }
        }
    }

    /**
     * 显示激励任务中心
     */
    override fun showRewardedAdCoinDialogFragmentOrShowAdWhenReady(refer:String?) {
        // If the manager does not report readiness, the user gets a toast and no request is made.
        if (!RewardedAdManager.admobIsOk) {
            ToastHelper.showText(BaseApplication.AppHolder.fetchContext().getString(R.string.Admob_text8))
            return
        }
        val topActivity = ActivityLifecycleManager.getTopActivity()
        if (topActivity != null) {
            when (topActivity) {
                is FragmentActivity -> {
                    // The return inside run is non-local: when the stored flag is true, the whole
                    // method ends after showing an ad directly, with isReStart true and the refer
                    // "task_center", instead of the task dialog.
                    run {
                        val isShowRewardedAdDialog2 =
                            UserInfoKVUtils.INSTANCE.getBoolean2( "is_show_ad_dialog")
                        if (isShowRewardedAdDialog2) {
                            showRewardedAd(topActivity,true, "task_center")
                            return
                        }

                    }

                    topActivity.lifecycleScope.launch {
                        // The loading dialog covers only the plan request and is dismissed
                        // whatever that request returns.
                        val loadingDialog = showLoadingDialog(topActivity)
                        val userInfo = UserInfoService.getUserInfo()
                        // A gender of 0 selects "FEMALE_TASK". Any other gender, or a null
                        // userInfo, selects "MALE_TASK".
                        val adName =
                            if (userInfo?.gender == 0) "FEMALE_TASK" else "MALE_TASK"
                        var entity: ResponseEntity<AdCoin>? = null
                        try {
                            entity =
                                ApiProvider.createService(AdRewardApi::class.java).getRewardPlan(adName)
                        } catch (_: Exception) {
                        }
                        loadingDialog?.dismiss()
                        // A task dialog needs both success and a body. Otherwise the toast shows
                        // the response message, which is null when the request threw.
                        if (entity?.isSuccess == true && entity.body != null) {
                            val adCoin = entity.body!!
                            val task_center = RewardedAdTaskDialogFragment()
                            task_center.arguments = Bundle().apply {
                                putSerializable("data", adCoin)
                            }
                            task_center.show(
                                topActivity.supportFragmentManager,
                                "RewardedAdCoinDialogFragment"
                            )
                        } else {
                            ToastHelper.showText(entity?.message)
                        }
                    }
                }
            }
        }


    }


    /**
     * 显示激励任务完成弹窗
     */
    override fun showRewardedAdSayDialogFragment(refer:String?,refer2:String?) {
        val topActivity = ActivityLifecycleManager.getTopActivity()
        if (topActivity != null) {
            when (topActivity) {
                is FragmentActivity -> {
                    topActivity.lifecycleScope.launch {
                        // A thrown exception becomes null here, which skips the coin check and
                        // goes on to the fallback plan request.
                        val coinCountEntity = try {
                            ApiProvider.createService(AdRewardApi::class.java).getAdAwardInfo()
                        } catch (_: Exception) {
                            null
                        }
                        if (coinCountEntity != null && coinCountEntity.isSuccess) {
                            // A null body counts as 0. For example, a body of 30 opens the
                            // register dialog, while 0 or null falls through to the fallback plan.
                            if ((coinCountEntity.body ?: 0L) > 0) {
                                // The top activity is looked up again because the coroutine
                                // resumed after a network call and the top activity may have
                                // changed.
                                ActivityLifecycleManager.getTopActivity().run {
                                    if (this is FragmentActivity) {
                                        if (!isFinishing && !isDestroyed) {
                                            val registerRewardedAdDialogFragment =
                                                RegisterRewardedAdDialogFragment()

                                            registerRewardedAdDialogFragment.arguments = Bundle().apply {
                                                putString("refer", refer)
                                                putString("refer2", refer2)
                                                putSerializable("coins", coinCountEntity.body)
                                            }
                                            registerRewardedAdDialogFragment.show(
                                                supportFragmentManager,
                                                "RewardedAdSayDialogFragment"
                                            )
                                        }
                                    }
                                }
                                // Ends the coroutine once the coin count is positive, even if no
                                // suitable activity was found to host the dialog, so the fallback
                                // never runs in that case.
                                return@launch
                            }
                        }

                        // DownloadEvent is posted before the fallback plan is requested, whether
                        // or not that request succeeds.
                        EventBus2.Holder.instance.post(DownloadEvent())
                        var entity: ResponseEntity<AdCoin>? = null
                        try {
                            entity =
                                ApiProvider.createService(AdRewardApi::class.java).getRewardPlan("COIN_INSUFFICIENT")
                        } catch (_: Exception) {
                        }
                        //本地 广告还木有加载好
                        if (!RewardedAdManager.admobIsOk && entity != null && entity.body?.permit == 1) {
                            // Changes the response body in place before it is passed to the
                            // dialog. A permit of 1 becomes 2 while the manager does not report
                            // readiness; any other permit value is kept.
                            entity.body?.permit = 2
                        }
                        if (entity?.isSuccess == true) {
                            // Looked up again after the suspending plan request, for the same
                            // reason as the coin check above.
                            ActivityLifecycleManager.getTopActivity().run {
                                if (this is FragmentActivity) {
                                    if (!isFinishing && !isDestroyed) {
                                        val adCoin = entity.body!!
                                        val rewardedAdTaskDialogFragment =
                                            RewardedAdSayDialogFragment()
                                        rewardedAdTaskDialogFragment.also {
                                            val arguments = Bundle()
                                            arguments.putString("refer", refer)
                                            arguments.putString("refer2", refer2)
                                            arguments.putSerializable("adCoin", adCoin)
                                            it.arguments = arguments
                                        }
                                        // Shown on the current top activity checked above.
                                        rewardedAdTaskDialogFragment.show(
                                            supportFragmentManager,
                                            "RewardedAdSayDialogFragment"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Forwards to the manager, which is the same call the loading dialog makes when the user
     * dismisses it.
     */
    override fun stopRewardedShow() {
        RewardedAdManager.getInstance().stopRewardedShow()
    }

    /** The task list is the task center page, opened from the task popup. */
    override fun showRewardedAdTaskListDialogFragment(activity: Activity) {
        // Opens the task center by dispatching a built URL through the UI bus service. Nothing
        // happens if getUIBusService returns null.
        LanguageHelper.getUIBusService()?.dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "task_popup"))
    }

}
