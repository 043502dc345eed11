/*
 * Tracks a one-hour first-recharge window for each signed-in user and drives the prompts shown
 * during it. Two per-user key-value entries, keyed by userId, hold the window's start time and a
 * "<yyyyMMdd>,<count>" daily show counter. startCountDownTimer writes both when a full-hour
 * countdown begins, and canShow caps showings at maxShowCount a day. The countdown runs on an
 * RxJava one-second interval, reports to the single registered listener, and at its end calls
 * initRechargeView, which either resumes a countdown for any remaining time or marks the offer
 * showable again. Separately, startRefreshInterval schedules a delayed coroutine that opens the
 * recharge dialog when the coin balance is below the configured threshold.
 */
package config

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import observers.AutoDisposeObserver
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.UserInfoKVUtils

object RechargeTimeManager {

    fun getTAG(): String {
        TraceLog.beginTrace("getTAG", "com/talbetix/soulu/common/config/RechargeTimeManager")
        TraceLog.endTrace("getTAG", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return TAG
    }

    private val TAG = "RechargeTimeManager"

    var lastLoadingTime = 0L

    var isLoadingPaused = false

    var isEnabled = true

    /**
     * Daily cap on counted showings: once today's count reaches it, canShow returns false and
     * updateCanshowNum stops incrementing.
     */
    private var maxShowCount = 3

    /**
     * Length of one first-recharge window, 3,600,000 ms, and the default countdown length.
     */
    private val rechargeIntervalMillis: Long = 60 * 60 * 1000L

    /**
     * Gates the floating view in initRechargeView; it is set true and persisted only after a
     * window has expired.
     */
    var canShowFirstCharge = true

    private var startTime = System.currentTimeMillis()

    private val pendingCallbacks = ArrayList<RechargeTimeListener>()

    /**
     * True from the start of a countdown until it reaches zero or is stopped. While true,
     * startRefreshInterval proceeds even past the daily cap, and startCountDownTimer ignores new
     * non-virtual starts.
     */
    var isCountingDown: Boolean = false

    private var hasPendingFlag = false

    var retryIntervalSeconds = 300L

    /**
     * Pending delayed dialog check; each startRefreshInterval call cancels the previous one.
     */
    var refreshJob: Job? = null

    /**
     * Subscription of the current countdown, replaced on each start.
     */
    var countDownDisposable: Disposable? = null

    /** Set when the floating first-recharge view is due, cleared once its show is reported. */
    var isfloatshow = false

    /** Told each remaining second of the countdown and its end. */
    private var countDownTimerListener: RechargeTimeListener? = null

    fun setCountDownTimerListener(listener: RechargeTimeListener?) {
        countDownTimerListener = listener
    }

    /** Stops a running countdown; the listener is told nothing more. */
    fun stopcountDownTimer() {
        countDownDisposable?.dispose()
        countDownDisposable = null
        isCountingDown = false
    }

    /**
     * Only ever posted true in this code, when initRechargeView finds the floating view due.
     */
    private val showRechargeView: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getShowRechargeView(): MutableLiveData<Boolean> {
        TraceLog.beginTrace("getShowRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
        TraceLog.endTrace("getShowRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return showRechargeView
    }

    private var disposables: CompositeDisposable? = null

    fun addDisposable(disposable: AutoDisposeObserver<*>?) {
        TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/config/RechargeTimeManager")
        // Creates the composite on first use, so disposables stays null until something is added.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable!!)
        TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }

    /**
     * Reads the per-user "<date>,<count>" entry and returns false only when the date is today and
     * the count has reached maxShowCount. A missing entry, a single field or an earlier date all
     * allow showing. For example, "<today>,3" gives false, while "<today>,2" or an earlier day's
     * ",5" gives true.
     */
    fun canShow(): Boolean {
        TraceLog.beginTrace("canShow", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val todayDate = getTodayString()
        val numShow = UserInfoKVUtils.INSTANCE.getString2("rechagrge_dalog_num${UserInfoService.getUserInfo()?.userId}")

        Log.i(TAG,"rechagrge_dalog_num  get   : $numShow-----------${UserInfoService.getUserInfo()?.userId}")

        val split = numShow?.split(",")
        if ((split?.size ?:0) > 1) {
            if (TextUtils.equals(todayDate,split?.get(0) ?: "")) {
                val showNum = split?.get(1)?.toInt() ?: 0
                if (showNum >= maxShowCount) {
                    TraceLog.endTrace("canShow", "com/talbetix/soulu/common/config/RechargeTimeManager")
                    return false
                }
            }
        }
        TraceLog.endTrace("canShow", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return true
    }

    /**
     * Formats the current local date as yyyyMMdd with US digits; this is the day key compared by
     * canShow and updateCanshowNum.
     */
    fun getTodayString(): String {
        TraceLog.beginTrace("getTodayString", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val currentDate = Date()
        val format = "yyyyMMdd"

        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        val dateTime = simpleDateFormat.format(currentDate).format(currentDate)
        TraceLog.endTrace("getTodayString", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return dateTime
    }

    /**
     * True while less than one hour has passed since the stored window start: a start 20 minutes
     * ago gives true, 61 minutes ago gives false.
     */
    fun isCanLoading(): Boolean {
        TraceLog.beginTrace("isCanLoading", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val time = UserInfoKVUtils.INSTANCE.getLong2("rechagrge_time${UserInfoService.getUserInfo()?.userId}")
        val b = System.currentTimeMillis() - time < rechargeIntervalMillis
        TraceLog.endTrace("isCanLoading", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return b
    }

    /**
     * Opens the recharge dialog screen through ARouter, passing refer "other".
     */
    fun openRechargeDialog() {
        TraceLog.beginTrace("openRechargeDialog", "com/talbetix/soulu/common/config/RechargeTimeManager")
        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity")
            .withString("refer", "other")
            .navigation()
        TraceLog.endTrace("openRechargeDialog", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }

    /**
     * Cancels any earlier delayed check. It then returns early if no coin config is loaded, if the
     * daily cap is reached with no countdown running, or if seconds is negative.
     */
    fun startRefreshInterval(seconds: Long) {
        TraceLog.beginTrace("startRefreshInterval", "com/talbetix/soulu/common/config/RechargeTimeManager")
        refreshJob?.cancel()
        val coinCfg = UserInfoService.getCoinListLiveData().value
        if (coinCfg == null || (!canShow() && !isCountingDown)) {
            Log.i(TAG, "start: 没有首充权限，没有在计时中的首充，没有首充显示的次数，不展示")
            TraceLog.endTrace("startRefreshInterval", "com/talbetix/soulu/common/config/RechargeTimeManager")
            return
        }

        if (seconds < 0){
            Log.i(TAG, "start: 倒计时为负不可以进行倒计时--${seconds} ")
            TraceLog.endTrace("startRefreshInterval", "com/talbetix/soulu/common/config/RechargeTimeManager")
            return
        }
        Log.i(TAG, "start:  开始倒计时 ------------${seconds} ")


        // The same conditions are checked again after the delay because the config, the cap or the
        // countdown state may have changed in the meantime. Each call launches in a fresh
        // MainScope, so only refreshJob can cancel it.
        refreshJob =  MainScope().launch {
            startTime = System.currentTimeMillis()
            delay(seconds * 1000)
            if (UserInfoService.getCoinListLiveData().value == null || (!canShow() && !isCountingDown)) {
                refreshJob?.cancel()
                Log.i(TAG, "end 拦截: 没有首充权限，没有在计时中的首充，没有首充显示的次数，不展示")
                return@launch
            }
            val accountInfo = UserInfoService.accountInfoLiveData.value
            // Elvis binds tighter than <, so the balance (0 when account info is missing) is
            // compared with the configured threshold, or 10 if none. A balance of 5 against a
            // threshold of 10 opens the dialog.
            if ((accountInfo?.coinsBalance ?: 0L) < UserInfoService.getCoinListLiveData().value?.limitedFirstChargeCoinThreshold ?: 10) {
                Log.i(TAG, "end 执行:  弹出首充延时弹窗")
                openRechargeDialog()
            } else {
                Log.i(TAG, "end  金币数量问题:  不弹出首充延时弹窗")
            }
        }
        TraceLog.endTrace("startRefreshInterval", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }

    /**
     * isVitural lets a restart bypass the already-running guard. isVerify makes the method check
     * the stored window start first instead of trusting milliRemaining.
     */
    fun startCountDownTimer(
        milliRemaining: Long = rechargeIntervalMillis,
        isVerify: Boolean = false,
        isVitural:Boolean = false
    ) {
        TraceLog.beginTrace("startcountDownTimer", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val tagAAA = "startcountDownTimer"
        if (isCountingDown && !isVitural) {
            Log.i(TAG, "${tagAAA}-------已经开启")
            TraceLog.endTrace("startcountDownTimer", "com/talbetix/soulu/common/config/RechargeTimeManager")
            return
        }
        // Only a full-hour, unverified start opens a new window: it stamps now as the window start
        // and counts one showing for today.
        if (milliRemaining >= rechargeIntervalMillis && !isVerify){
            UserInfoKVUtils.INSTANCE.putLong2(System.currentTimeMillis(),"rechagrge_time${UserInfoService.getUserInfo()?.userId}")
            updateCanshowNum()
        }
        // A verified start with time left restarts itself with the exact remainder, so 40 minutes
        // passed gives a 20-minute countdown. An expired window falls through and counts
        // milliRemaining without writing a new start.
        if (isVerify){
            val lastTime = UserInfoKVUtils.INSTANCE.getLong2("rechagrge_time${UserInfoService.getUserInfo()?.userId}")
            val passedTime = System.currentTimeMillis() - lastTime
            if (passedTime <= rechargeIntervalMillis){
                startCountDownTimer(rechargeIntervalMillis - passedTime)
                Log.i(TAG, "拦截执行")
                TraceLog.endTrace("startcountDownTimer", "com/talbetix/soulu/common/config/RechargeTimeManager")
                return
            } else {
                Log.i(TAG, "继续执行")
            }
        }
        isCountingDown = true


        // Disposes any earlier subscription so two intervals never tick the same listener.
        countDownDisposable?.dispose()
        // interval emits 0,1,2... one second apart, and take keeps countSeconds+2 of them, mapped
        // to values from countSeconds down to -1. For 5000 ms, countSeconds is 4: ticks 4,3,2,1
        // arrive at seconds one to four, then 0 at second five ends it. Fractions of a second are
        // dropped, so 5500 ms also ends at five seconds.
        val countSeconds = milliRemaining / 1000 - 1
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(2 + countSeconds)
            .map { countSeconds - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { remainingSeconds ->
                if (remainingSeconds <= 0) {
                    // Disposing here keeps the trailing -1 value from reaching the finish branch a
                    // second time.
                    countDownDisposable?.dispose()
                    isCountingDown = false
                    countDownTimerListener?.onFinish()
                    // When this countdown ended just before the hour was up, as in the 5500 ms
                    // case, initRechargeView starts a short follow-up countdown for the leftover
                    // time.
                    initRechargeView(true)
                } else {
                    countDownTimerListener?.onTick(remainingSeconds)
                }
            }
        countDownDisposable = disposable
        TraceLog.endTrace("startcountDownTimer", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }

    /**
     * Raises today's count by one, or starts at 1 on a new day or a missing entry; at the cap it
     * writes nothing. For example, "<today>,1" becomes "<today>,2", and an earlier day's ",3"
     * becomes "<today>,1".
     */
    private fun updateCanshowNum() {
        TraceLog.beginTrace("updateCanshowNum", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val todayDate = getTodayString()
        // stored as "<yyyyMMdd>,<times shown that day>"
        val numShow = UserInfoKVUtils.INSTANCE.getString2("rechagrge_dalog_num${UserInfoService.getUserInfo()?.userId}")
        val split = numShow?.split(",")
        var showNum = 0
        if ((split?.size ?:0) > 1 && TextUtils.equals(todayDate,split?.get(0) ?: "")){
            showNum = split?.get(1)?.toInt() ?: 0
            if (showNum >= maxShowCount) {
                TraceLog.endTrace("updateCanshowNum", "com/talbetix/soulu/common/config/RechargeTimeManager")
                return
            }
        }

        val newTime = "$todayDate,${showNum+1}"
        Log.i(TAG, "rechagrge_dalog_num  set    :${newTime}   -----------${UserInfoService.getUserInfo()?.userId}")
        UserInfoKVUtils.INSTANCE.putString2("rechagrge_dalog_num${UserInfoService.getUserInfo()?.userId}",newTime)
        TraceLog.endTrace("updateCanshowNum", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }

    /**
     * With time left in the stored window, it shows the floating view if canShowFirstCharge allows
     * and resumes the countdown for the remainder, forcing a restart when isFreeRecharge is true.
     * Once more than an hour has passed, it only re-enables and persists canShowFirstCharge.
     */
    fun initRechargeView(isFreeRecharge: Boolean = true) {
        TraceLog.beginTrace("initRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val lastTime = UserInfoKVUtils.INSTANCE.getLong2("rechagrge_time${UserInfoService.getUserInfo()?.userId}")
        val passedTime = System.currentTimeMillis() - lastTime
        if (passedTime > rechargeIntervalMillis) {
            canShowFirstCharge = true
            UserInfoKVUtils.INSTANCE.putBoolean2("rechagrge_can_show${UserInfoService.getUserInfo()?.userId}",canShowFirstCharge)
            Log.i(TAG,"没有首充任务待执行 ----$passedTime-------$canShowFirstCharge")
        } else {
            Log.i(TAG,"准备执行首充任务------ $passedTime-------------$canShowFirstCharge")
            if (canShowFirstCharge) {
                isfloatshow = true
                showRechargeView.postValue(true)
            }
            startCountDownTimer(rechargeIntervalMillis - passedTime, isVitural = isFreeRecharge)
        }
        TraceLog.endTrace("initRechargeView", "com/talbetix/soulu/common/config/RechargeTimeManager")
    }


    /**
     * onTick receives the remaining whole seconds, always above zero. onFinish follows once at
     * zero unless stopcountDownTimer ran first.
     */
    interface RechargeTimeListener {
        fun onTick(remaining: Long)
        fun onFinish()
    }
}
