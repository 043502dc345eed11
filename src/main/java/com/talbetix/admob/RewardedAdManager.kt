/*
 * Keeps one process-wide rewarded ad from the Google Mobile Ads SDK ready and shows it on request,
 * sending a StringCryptoUtil.logReport entry for each load request, load result, page show and
 * click. preInitializeMobileAdsSdk fetches the ad unit id from getAdmobInfo and caches it in
 * UserInfoKVUtils. loadAd uses that id to request an ad, whose result lands in loadCallback.
 * showAd either shows a fresh ad or parks the activity and callback with openWhenReady, so that
 * loadCallback shows the ad once consent or loading finishes. failParkedShow and stopRewardedShow
 * clear that parked state, and every caller shares the singleton's one ad, pending callback and
 * retry counter.
 */
package com.talbetix.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.text.TextUtils

import app.ads2.AdManager
import app.admob.api.AdRewardApi
import remoteconfig.RemoteConfig
import app.ads.listener.ConsentCallback
import app.image.JsonUtils
import tools.MainHandler
import app.network2.ApiProvider
import app.game.api.RewardedAdCallback
import app.session.UserInfoService
import app.util.StringCryptoUtil
import app.util.UserInfoKVUtils

import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

import com.talbetix.admob.bean.AdmobInfo
import com.talbetix.admob.bean.UpdateInfo
import com.talbetix.soulu.common.data.ResponseEntity

import com.tencent.mars.xlog.Log

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

/**
 * Only getInstance builds this, so every caller shares the fields below.
 */
class RewardedAdManager private constructor() {

    /**
     * Set in onAdLoaded and set back to null after a dismissal or a failed show, so it holds at
     * most one unused ad.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Stays true from RewardedAd.load until loadCallback reports success or failure, which blocks
     * overlapping loads.
     */
    private var isLoading = false
    /**
     * Set just before ad.show and cleared only by stopRewardedShow; while it is true, showAd
     * returns without ever answering its callback.
     */
    private var isShowing = false

    // 加载开始时间
    private var loadStartTime: Long = 0
    // 是否预加载
    private var isPreloading = true
    // 过期时间为3300秒（55分钟）
    private var loadTimeMillis:Long = 0
    /**
     * Copied from showAd into the show and click reports; stopRewardedShow resets it to an empty
     * string.
     */
    var eventSource:String? = ""
    /**
     * Filled from the server response or lazily from storage by getAdsId2.
     */
    private var adsId:String? = ""

    companion object {
        private const val TAG = "RewardedAdManager"

        /**
         * Read once when the companion initializes, so the value stays fixed for the rest of the
         * process.
         */
        val admobIsOk = RemoteConfig.getInstance().getBoolean("admob_is_ok")

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RewardedAdManager? = null
        fun getInstance(): RewardedAdManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists.
            return instance ?: synchronized(this) {
                instance ?: RewardedAdManager().also { instance = it }
            }
        }
    }


    /**
     * Returns the cached id, reloading it from "admob_info_adsId" when empty; it yields "" when
     * neither source has a value.
     */
    fun getAdsId2():String{
        if (TextUtils.isEmpty(adsId)){
            adsId = UserInfoKVUtils.INSTANCE.getString2("admob_info_adsId")
        }
        return adsId ?:""
    }
    /**
     * isPreloading only picks the "preloading" or "click" tag for reports, and it is kept so
     * retries from onAdFailedToLoad reuse it.
     */
    fun loadAd(isPreloading: Boolean) {
        if (!admobIsOk) {
            Log.i(TAG, "loadAd-----关闭广告--- admobIsOk--$admobIsOk-")
            return
        }
        // Returns quietly with no callback when the SDK is not initialized, and the same holds for
        // an empty id below.
        if(!AdManager.initialized){
            return
        }
        val adsId = getAdsId2()
        if (TextUtils.isEmpty(adsId)) {
            Log.i(TAG, "loadAd-------- adsid-----异常")
            return
        }
        Log.i(TAG, "loadAd-------- adsid--${adsId}-")
        // A second call during a load only logs, so its isPreloading value is dropped and the
        // running load serves both callers.
        if (isLoading) {
            Log.i(TAG, "RewardedAd loading")
        } else {
            isLoading = true
            this.isPreloading = isPreloading
            // 记录开始时间
            loadStartTime = System.currentTimeMillis()
            // "0" marks a first attempt and "1" marks a retry started by onAdFailedToLoad.
            val repeat = if(retryCount == 0)"0" else "1";
            val likeStr = if(isPreloading)"preloading" else "click"
            StringCryptoUtil.logReport(
                "task_rewardedad_ask", getAdsId2(), null, null, null,
                "video_rewarded_ad", null, likeStr, null,
                1372, repeat, null
            )

            // 确保在主线程执行
            val loadTask = Runnable {
                RewardedAd.load(
                    Utils.getApp(),
                    adsId,
                    AdRequest.Builder().build(),
                    loadCallback
                )
            }
            // The load runs at once on the main thread, and from any other thread it is posted to
            // MainHandler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                loadTask.run()
            } else {
                MainHandler.handler.post(loadTask)
            }

            Log.i(TAG, "RewardedAd load")
        }
    }
    /**
     * Counts consecutive failed loads and goes back to 0 after a success or after the last retry.
     */
    private var retryCount = 0

    /**
     * isInit is true only when showAd has parked a request behind consent, so each branch that
     * cannot lead to a load calls failParkedShow to answer it. A thrown request becomes null and
     * takes the failure branch.
     */
    fun preInitializeMobileAdsSdk(isInit:Boolean){
        if (!admobIsOk) {
            Log.i(TAG, "loadAd-----关闭广告--- admobIsOk--$admobIsOk-")
            return
        }
        MainScope().launch {
            val admobInfo: ResponseEntity<AdmobInfo>? = try{
                ApiProvider.createService(AdRewardApi::class.java).getAdmobInfo()
            }catch (e:Exception){
                null
            }
            // The response counts as success only with a non-empty adsId, which is then cached in
            // memory and in storage.
            if( admobInfo != null && admobInfo.isSuccess && !TextUtils.isEmpty(admobInfo.body.adsId)){
                adsId = admobInfo.body.adsId
                UserInfoKVUtils.INSTANCE.putString2("admob_info_adsId", admobInfo.body.adsId?:"")
                // With any consentState other than 2 no ad is requested.
                if(AdManager.consentState != 2){
                    if(isInit) failParkedShow()
                    return@launch
                }
                val userInfo = UserInfoService.getUserInfo()
                // A load starts only when taskCenterShow is 1. A parked show then opens from
                // onAdLoaded through openWhenReady, even though the request is tagged as
                // preloading.
                if (userInfo!=null && userInfo.taskCenterShow == 1){
                    loadAd(true)
                } else if(isInit){
                    failParkedShow()
                }
            }else if(isInit){
                failParkedShow()
            }
        }
    }

    /**
     * The ad expires 55 × 60 × 1000 = 3,300,000 ms after loading, so one loaded at t stays usable
     * up to t + 3,300,000. A loadTimeMillis of 0 means nothing has loaded yet.
     */
    fun isAdAvailable(): Boolean {
        return (rewardedAd != null && loadTimeMillis != 0L &&
                System.currentTimeMillis() - loadTimeMillis <= 55 * 60 * 1000)
    }

    /**
     * Held weakly so a parked show does not keep the activity alive; onAdLoaded checks that it
     * still exists and is not finishing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var callback: RewardedAdCallback? = null
    /**
     * Marks a parked show; onAdLoaded and the failure paths reset it.
     */
    private var openWhenReady: Boolean = false

    /**
     * Checks run in this order: remote switch, an ongoing show, consent, availability. Only after
     * all of them pass is the ad shown.
     */
    fun showAd(context: Activity, callback: RewardedAdCallback?, isMustShow:Boolean, eventSource:String?) {
        if (!admobIsOk) {
            Log.i(TAG, "loadAd-----关闭广告--- admobIsOk--$admobIsOk-")
            callback?.let { RewardedAdCallback.onResult(it, false) }
            return
        }
        if (isShowing) {
            return
        }
        // Parks the request and gathers consent. Its onFinish leads through
        // preInitializeMobileAdsSdk(true) either to a load that shows the ad or to failParkedShow.
        if (AdManager.consentState != 2) {
            openWhenReady = true
            activityRef = WeakReference(context)
            this.callback = callback
            AdManager.gatherConsent(context, object : ConsentCallback {
                override fun onFinish() {
                    preInitializeMobileAdsSdk(true)
                }

            })
            return
        }

            this.eventSource = eventSource;
            // A load starts here, or is ignored if one is already running. With isMustShow the
            // request waits for it; without it, stopRewardedShow first drops any earlier parked
            // callback and then this caller gets false.
            if (!isAdAvailable()) {
                this.loadAd(false)
                if (isMustShow) {
                    openWhenReady = true
                    activityRef = WeakReference(context)
                    this.callback = callback
                } else {
                    stopRewardedShow()
                    callback?.let { RewardedAdCallback.onResult(it, false) }
                }
                return
            }
            // Passes the user id as JSON custom data for server-side verification; an exception
            // only skips this and the ad is still shown.
            try {
                val userInfo = UserInfoService.getUserInfo()
                val updateInfo = UpdateInfo(userInfo?.userId, null)
                rewardedAd?.setServerSideVerificationOptions(
                    ServerSideVerificationOptions.Builder()
                        .setCustomData(JsonUtils.toJson(updateInfo)).build()
                )
            } catch (e: Exception) {

            }
            rewardedAd?.setOnPaidEventListener { adValue ->
            }
            // Stored so the content callbacks below reach this caller; stopRewardedShow later sets
            // it to null.
            this.callback = callback
            // Set by the earned-reward listener; only an earned reward reports success.
            var rewardEarned = false
            // rewardEarned is a local captured by both callbacks, so each show starts with false.
            rewardedAd?.let { ad ->
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // A missing responseId becomes the text "null" through the nullable
                        // toString.
                        val rewardedInfo = rewardedAd?.responseInfo?.responseId.toString()
                        StringCryptoUtil.logReport(
                            "task_rewardedad_click", getAdsId2(), this@RewardedAdManager.eventSource, null, null,
                            "video_rewarded_ad", "link_click", rewardedInfo, null,
                            1816, null, null
                        )
                        Log.i(TAG, "rewardedAd onAdClicked")
                    }

                    // The caller must hear the rewardEarned result before stopRewardedShow nulls
                    // the callback. After that the spent ad is dropped and the next one is
                    // preloaded.
                    override fun onAdDismissedFullScreenContent() {
                        val rewardedInfo = rewardedAd?.responseInfo?.responseId.toString()
                        StringCryptoUtil.logReport(
                            "task_rewardedad_click", getAdsId2(), this@RewardedAdManager.eventSource, null, null,
                            "video_rewarded_ad", "back_click", rewardedInfo, null,
                            1816, null, null
                        )
                        // Reported on dismissal: success only when the earned-reward listener ran.
                        this@RewardedAdManager.callback?.let { RewardedAdCallback.onResult(it, rewardEarned) }
                        Log.i(TAG, "rewardedAd onAdDismissedFullScreenContent")
                        rewardedAd = null
                        stopRewardedShow()
                        loadAd(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.i(TAG, "rewardedAd onAdFailedToShowFullScreenContent error:$adError")
                        // Dropping the ad makes isAdAvailable false until the replacement
                        // requested below loads.
                        rewardedAd = null
                        // stopRewardedShow clears the callback, so it is notified first
                        this@RewardedAdManager.callback?.let { RewardedAdCallback.onResult(it, false) }
                        stopRewardedShow()
                        loadAd(true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.i(TAG, "rewardedAd onAdShowedFullScreenContent")
                        val rewardedInfo = rewardedAd?.responseInfo?.responseId.toString()
                        StringCryptoUtil.logReport(
                            "task_rewardedad_page_show", getAdsId2(), this@RewardedAdManager.eventSource, null, null,
                            "video_rewarded_ad", null, rewardedInfo, null,
                            1880, null, null
                        )
                    }
                })
                // Set before show so a showAd made while the ad is up returns early.
                isShowing = true
                // Only flips the flag; success is reported later, on dismissal.
                ad.show(context, OnUserEarnedRewardListener { rewardItem ->
                    rewardEarned = true
                })
            }


    }

    /**
     * Resets show state but leaves openWhenReady and the loaded ad in place, only detaching the
     * ad's content callback.
     */
    fun stopRewardedShow() {
        isShowing = false
        eventSource = ""
        activityRef?.clear()
        activityRef = null
        callback = null
        rewardedAd?.setFullScreenContentCallback(null)
        Log.i(TAG, "--stopRewardedShow--")
    }

    /**
     * Answers a parked caller with false, then clears the park flag and the show state.
     */
    private fun failParkedShow() {
        callback?.let { RewardedAdCallback.onResult(it, false) }
        openWhenReady = false
        stopRewardedShow()
    }



    /**
     * One callback instance serves every load, and each result reads the shared fields set by the
     * latest loadAd.
     */
    private val loadCallback = object : RewardedAdLoadCallback() {
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            Log.i(TAG, "rewardedAd onAdLoaded openWhenReady 缓冲完成 是否直接加载" + openWhenReady)
            loadTimeMillis = System.currentTimeMillis()
            this@RewardedAdManager.rewardedAd = rewardedAd
            isLoading = false
            // loadStartTime now holds elapsed time. For example, a start at 10,000 and success at
            // 14,500 gives 4,500 ms, reported as "4" after integer division.
            loadStartTime = System.currentTimeMillis() - loadStartTime
            Log.i(TAG, "成功缓冲时间：$loadStartTime")
            val likeStr = if(isPreloading)"preloading" else "click"
            val failTime = (loadStartTime / 1000).toString()
            val repeat1 = if(retryCount == 0)"0" else "1";
            StringCryptoUtil.logReport(
                "task_rewardedad_ask_result", getAdsId2(), null, null, "success",
                "video_rewarded_ad", null, likeStr, failTime,
                1100, repeat1, null
            )
            retryCount = 0
            // Notifies any stored caller, whether it is waiting for a show or not.
            callback?.onLoaded()
            // A gone or finishing activity cancels the parked show. Otherwise showAd runs with
            // isMustShow false, so a now-unavailable ad fails the caller instead of parking again.
            if (openWhenReady) {
                openWhenReady = false
                val context = activityRef?.get()
                if (context == null || context.isFinishing || context.isDestroyed) {
                    stopRewardedShow()
                    return
                }
                showAd(context, callback, false, eventSource)
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.i(TAG, "rewardedAd onAdFailedToLoad error:$loadAdError")
            isLoading = false
            loadStartTime = System.currentTimeMillis() - loadStartTime
            Log.i(TAG, "失败缓冲时间：$loadStartTime")
            val likeStr = if(isPreloading)"preloading" else "click"
            val failTime = (loadStartTime / 1000).toString()
            val errorCode = loadAdError.code.toString()
            val repeat = if(retryCount == 0)"0" else "1";
            StringCryptoUtil.logReport(
                "task_rewardedad_ask_result", getAdsId2(), null, loadAdError.message,
                "fail", "video_rewarded_ad", errorCode, likeStr,
                failTime, 1028, repeat, null
            )
            // Four attempts in all: failures at retryCount 0, 1 and 2 each retry, and the failure
            // at 3 resets the count and gives up.
            if (retryCount < 3) {
                retryCount++;
                loadAd(isPreloading)
            } else {
                retryCount = 0
                // The stored callback gets false even when no show is parked.
                callback?.let { RewardedAdCallback.onResult(it, false) }
                if (openWhenReady) {
                    openWhenReady = false
                    stopRewardedShow()
                }
            }
        }

    }
}
