/*
 * Moves the user into and out of the server-side match pool and decides when to do so
 * automatically. Entering and exiting send the same reportUserPool request, differing only in type
 * "1" or "2", launched in the caller's scope with the outcome passed to an optional callback.
 * Auto-entry sends no request itself: after a chain of guards it opens the floating window tagged
 * "match". Auto-exit sends the exit request and then closes the float service if matching is
 * detected. Interrupt handling is passed to MatchInterruptUtils.
 */
package com.talbetix.func.match.utils

import android.content.Context
import app.match.api.MatchApi
import app.call.starter.MatchInterruptUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.service.RoomService
import com.talbetix.soulu.common.utils.SpUtils
import app.welvotia.FloatBallManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.router.ServiceRouter
import app.session.UserInfoService
import app.util.TimeUtils2
import app.util.ToastHelper

@Route(path = "/match/MatchPoolServiceImpl")
class MatchPoolServiceImpl : MatchPoolService {

    private val TAG = "MatchPoolService"

    override fun init(context: Context?) {
    }

    override fun checkAutoEnterPool(from: String?) {
        // Auto-entry applies only to female anchors with match-call answering on; a missing user
        // or null setting stops it.
        if (UserInfoService.getUserInfo()?.isFemaleAnchor() != true
            || UserInfoService.getAnswerMatchCall().value != true
        )
            return
        val spUtils = SpUtils.getUserInfoSp()
        // If this stored timestamp falls on the same day as now, the same-day check below ends
        // auto-entry.
        val lastTimeStamps = spUtils.getLong("MATCH_CLOSE_TIME_STAMPS", 0)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(lastTimeStamps))
        // 只有在前台运行才弹出悬浮框
        if (!ActivityLifecycleManager.isForeground) return
        // Each guard returns early: in a LantaRen room, in a call, or already matching, so no
        // second matching window is opened on top of another session.
        if ((ServiceRouter.getService(RoomService::class.java) as? RoomService)?.isInLantaRen() == true) return
        if ((ServiceRouter.getService(CallService::class.java) as? CallService)?.isInChatting() == true) return
        if ((ServiceRouter.getService(CallService::class.java) as? CallService)?.isInMatching() == true) return
        if (TimeUtils2.isSameDay(System.currentTimeMillis(), lastTimeStamps)) return

        // Only the floating window is opened here; enterPool is not called from this method.
        val floatData =
            WelvoTiaData(
                4,
                null,
                null,
                null,
                null,
                null,
                null,
                "match",
                false,
                null
            )
        FloatBallManager.openWelvoTia(floatData, null, false)
    }

    override fun checkAutoExitPool(from: String?, forceExit: Boolean) {
        // Exit runs for a female anchor with match answering on, or for any user when forceExit is
        // set.
        if ((UserInfoService.getUserInfo()?.isFemaleAnchor() == true
                    && UserInfoService.getAnswerMatchCall().value == true)
            || forceExit
        ) {
            // Uses a new MainScope with no callback and no toast; the key records the trigger as
            // "auto_check_" plus from.
            exitPool(
                MainScope(),
                null,
                "auto_check_$from",
                false
            )
            // exitPool only launches the request, so this check and the shutdown run before the
            // server replies; the float service stops only when matching is detected.
            if ((ServiceRouter.getService(CallService::class.java) as? CallService)?.isInMatching() == true)
                FloatBallManager.stopFloatService()
        }
    }

    override fun checkMatchInterrupt() {
        MatchInterruptUtils.checkInterruptOnLaunch()
    }

    override fun enterPool(
        scope: CoroutineScope,
        callback: ((success: Boolean, message: String) -> Unit)?,
        key: String?,
        showToast: Boolean
    ) {
        scope.launch {
            try {
                // Type "1" marks entry; exitPool sends the same call with "2".
                val response = ApiProvider.createService(MatchApi::class.java).reportUserPool(
                    mapOf("type" to "1")
                )
                // On success the callback receives the response body as its message; on failure,
                // the server message or an empty string, with a toast only when showToast is set.
                if (response.isSuccess) callback?.invoke(true, response.body)
                else {
                    callback?.invoke(false, response.message ?: "")
                    if (showToast) ToastHelper.showError(response.message)
                }
            } catch (e: Exception) {
                // Exceptions do not escape the coroutine: they are printed and reported as a
                // failure with the exception message, never with a toast.
                e.printStackTrace()
                callback?.invoke(false, e.message ?: "")
            }
        }
    }

    override fun exitPool(
        scope: CoroutineScope,
        callback: ((success: Boolean, message: String) -> Unit)?,
        key: String?,
        showToast: Boolean
    ) {
        scope.launch {
            try {
                // Same flow as enterPool, but type "2" takes the user out of the pool.
                val response = ApiProvider.createService(MatchApi::class.java).reportUserPool(
                    mapOf("type" to "2")
                )
                if (response.isSuccess) callback?.invoke(true, response.body)
                else {
                    callback?.invoke(false, response.message ?: "")
                    if (showToast) ToastHelper.showError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke(false, e.message ?: "")
            }
        }
    }

    override fun interruptMatch() {
        // Delegates to MatchInterruptUtils, as checkMatchInterrupt does for the launch-time check.
        MatchInterruptUtils.interruptMatching()
    }


}
