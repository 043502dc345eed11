/*
 * Turns the result of an outgoing call request into UI: it opens the call screen, shows a dialog
 * or a toast, or offers the rewarded-ad dialog, and then runs the caller's callback.
 * MatchUtils.callSomeBody creates it once permissions are granted and passes it through imCall to
 * ImCallCoroutine. The constructor fields keep the target user, the source page, the video or
 * voice choice, the scope and the callback until the result arrives.
 */
package app.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.bus.UIBusServiceImpl
import app.config.CallTracker
import app.config.CallType
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.data.CreateCallRes
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import kotlinx.coroutines.CoroutineScope
import router.Router
class CallSomeBodyHandler(
    private val userId: String?,
    private val fromPage: String?,
    private val isVideo: Boolean,
    private val scope: CoroutineScope,
    private val callback: (() -> Unit)?
) : (Int, String?, CreateCallRes?) -> Unit {
    override fun invoke(code: Int, message: String?, result: CreateCallRes?) {
        TraceLog.beginTrace("onGranted\$lambda\$1", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
        val topActivity: Activity? = ActivityLifecycleManager.getTopActivity()
        // With no top activity, or one that is finishing, it returns before any UI work, so
        // neither a toast nor the callback runs. The trace is closed on this path as well, so
        // every return pairs with beginTrace.
        if (topActivity == null || topActivity.isFinishing) {
            TraceLog.endTrace("onGranted\$lambda\$1", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
            return
        }
        if (code == 1) {
            // extra3 is "1" only when coinInsufficientType is exactly "2"; a null result or any
            // other value gives "0".
            val inUseOper = if (result?.coinInsufficientType == "2") "1" else "0"
            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(
                null,
                "soulu://match/match/CallActivity?userId=$userId&roomId=${result?.roomId}&recordId=${result?.id}" +
                    "&from=${fromPage ?: ""}&isVideo=$isVideo&extra3=$inUseOper"
            )
        } else if (code == 121077) {
            // Only an AppCompatActivity provides the support fragment manager. For any other top
            // activity no dialog is shown, but the callback below still runs.
            val activity = topActivity as? AppCompatActivity
            val supportFragmentManager = activity?.supportFragmentManager
            if (supportFragmentManager != null) {
                RealPersonAuthDialogFragment.show(supportFragmentManager, if (isVideo) "video_call" else "im_voice")
            }
        } else if (code == 121078) {
            ToastHelper.showError(message)
        } else if (code == 121079) {
            ToastHelper.showStringResToast(R.string.spark_08)
            // The intimacy dialog takes over the callback, so it is not invoked here
            MatchUtils.showIntimacyDialog(scope, userId, callback)
            TraceLog.endTrace("onGranted\$lambda\$1", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
            return
        } else if (code == 120022 || code == 121093) {
            // Only 120022 shows the error and tracks a call event; 121093 goes straight to the
            // rewarded-ad dialog.
            if (code == 120022) {
                ToastHelper.showError(message)
                if (isVideo) {
                    CallTracker.track(CallType.VIDEO_CALL_1)
                } else {
                    CallTracker.track(CallType.AUDIO_CALL_2)
                }
            }
            try {
                // Source tag: ChatDetailPage maps to a Message_call_noresult tag and
                // video_call_reclist passes through unchanged. Every other page, null included,
                // maps to video or im_voice. For example, fromPage null with isVideo false gives
                // im_voice together with voice_call.
                Router.getInstance().getService(RewardedAsService::class.java)?.showRewardedAdSayDialogFragment(
                    if (fromPage == "ChatDetailPage") {
                        if (isVideo) "Message_call_noresult_video" else "Message_call_noresult_voice"
                    } else if (fromPage != "video_call_reclist") {
                        if (isVideo) "video" else "im_voice"
                    } else {
                        "video_call_reclist"
                    },
                    if (isVideo) "media_call" else "voice_call"
                )
            } catch (e: Exception) {}
        } else {
            ToastHelper.showError(message)
        }
        // Reached on every path except the missing-activity return and code 121079.
        callback?.invoke()
        TraceLog.endTrace("onGranted\$lambda\$1", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
    }
}
