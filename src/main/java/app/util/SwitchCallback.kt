/*
 * Runs one of several single-argument bodies, chosen by the kind fixed at construction, wherever a
 * (Any?) -> Any? function is expected, such as MultiCallback's forwards. Each branch casts p to
 * the type its kind expects, so a mismatched argument throws ClassCastException. Kinds 0, 1 and 6
 * and the default branch return Unit, kind 3 returns a detail id or null, and kind 4 returns a
 * String. Kind 6 reads and writes CallResponseState.lastCallId, kind 5 posts to MeRedPoint and
 * stores to user info, and the default branch sets StartupInitializer.proxyImShowing.
 */
package app.util

import android.content.Intent
import android.text.TextUtils
import app.BaseApplication
import app.call.starter.CallManager
import app.call.starter.MatchInterruptUtils
import app.event5.PayoutStatusEvent
import app.event5.ProxyImShowStatusEvent
import app.image.JsonUtils
import app.logging.LogUtils
import app.redpoint.MeRedPoint
import app.router.ServiceRouter
import app.call.join.MatchServiceUtils
import app.startup.StartupInitializer
import background.BgDsl
import app.trace.TraceLog
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.match.response.CallResponseState
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailDataAll
import com.talbetix.soulu.common.service.GameService
import com.talbetix.wallet.data.PayChannel
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteUploadLogEvent

/**
 * 按 kind 执行对应回调的单参函数。
 */
class SwitchCallback(private val kind: Int) : (Any?) -> Any? {

    /**
     * The when is an expression, so the last expression of each branch becomes the return value.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // LogFileUploadUtils 的 _init_ Lambda
        0 -> {
            TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
            // A wrong argument type fails here; the event's fields are never read, and an upload
            // check with true follows a report entry.
            val event = p as InviteUploadLogEvent
            LogFileUploadUtils.reportLogEvent("observer event pre")
            LogFileUploadUtils.checkAndUpload(true)
            TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/common/utils/LogFileUploadUtils")
            Unit
        }
        // Transparent fill for the task item background
        1 -> {
            (p as BgDsl).solidColor = android.graphics.Color.TRANSPARENT
            Unit
        }

        2 -> {
            TraceLog.beginTrace("onCreate\$lambda\$5", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
            val it = p as Throwable
            TraceLog.endTrace("onCreate\$lambda\$5", "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
        }
        3 -> {
            TraceLog.beginTrace("posts\$lambda\$1", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailListViewModel")
            // A null p or a null detail gives null rather than throwing, because the cast targets
            // the nullable type and the property access is safe-called.
            val ret = (p as LordeNiaDetailDataAll.LordeNiaDetailData?)?.redDetailId
            TraceLog.endTrace("posts\$lambda\$1", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailListViewModel")
            ret
        }
        // The string template always yields a String, whatever type payChannelCode has.
        4 -> "${(p as PayChannel).payChannelCode}"
        // payoutStatusEvent
        5 -> {
            TraceLog.beginTrace("payoutStatusEvent\$lambda\$7", "com/talbetix/soulu/common/livedata/MeRedPoint")
            val it = p as PayoutStatusEvent
            LogUtils.error("------payout_status_event------")

            // The flag goes both to the live red point and, on the next line, into stored user
            // info under payout_status_event.
            MeRedPoint.payoutRedPoint.postValue(it.isShowRed)

            UserInfoKVUtils.getUserInfoKv().putBoolean2("payout_status_event", it.isShowRed)
            TraceLog.endTrace("payoutStatusEvent\$lambda\$7", "com/talbetix/soulu/common/livedata/MeRedPoint")
        }
        // 收到通话信令：上报后按前后台拉起来电界面或服务
        6 -> {
            val it = p as C2cCallEvent
            val callMaterData = JsonUtils.fromJson(it.msg, CallMaterData::class.java)
            // When parsing gives null, the whole branch does nothing and returns Unit.
            if (callMaterData != null) {
                // Only types 1 and 4 are reported, recorded as lastCallId and later allowed to
                // start the call screen or service.
                if (callMaterData.type == 1 || callMaterData.type == 4) {
                    val lastCallId = CallResponseState.lastCallId
                    // Reports once per call id. A repeat of the last id is skipped, while a null
                    // lastCallId always reports. Example: ids A, A, B report only for the first A
                    // and for B.
                    if (!TextUtils.equals(it.id, lastCallId) || lastCallId == null) {
                        ExperimentEventHandler.newReport("receive_signaling")
                            .itemId(callMaterData.userId)
                            .extra(
                                when (callMaterData.isVideo) {
                                    // isVideo 1 labels the report video_call; any other value,
                                    // including 0, gives im_voice.
                                    1 -> "video_call"
                                    else -> "im_voice"
                                }
                            )
                            .extra1(callMaterData.recordId)
                            .extra2(it.id)
                            .extra3(callMaterData.extra3)
                            .send()
                    }

                    // lastCallId is updated even when the report was skipped, so it holds the
                    // latest type 1 or 4 id.
                    CallResponseState.lastCallId = it.id
                }

                // Starting anything needs a non-empty id and a valid payload; while CallManager
                // reports a call in progress, the event is dropped.
                if (!TextUtils.isEmpty(it.id) && callMaterData.isValid()) {
                    if (CallManager.isInCall()) {
                    } else {
                        if (callMaterData.type == 1 || callMaterData.type == 4) {
                            // Matching is interrupted before either the foreground or the
                            // background path runs.
                            MatchInterruptUtils.interruptMatching()

                            val isForeground = com.talbetix.soulu.common.ActivityLifecycleManager.isForeground
                            if (isForeground) {
                                val gameService = ServiceRouter.getService(GameService::class.java)
                                // The call screen starts unless the game service says a game page
                                // is showing; a missing service counts as not in a game.
                                if (gameService?.isInSideGamePage() == true) {
                                } else {
                                    CallResponseActivity.Launcher.start(it)
                                }
                            } else {
                                val TAG = CallResponseService::class.java.simpleName
                                // In the background any running CallResponseService is stopped
                                // first; a fresh one, carrying the event as an extra, is started
                                // only when notifications are enabled.
                                CallResponseService.stop(BaseApplication.context, true)
                                val mContext = BaseApplication.context
                                if (NotificationUtils.isNotificationEnabled()) {
                                    try {
                                        val serviceIntent = Intent(mContext, CallResponseService::class.java)
                                        serviceIntent.putExtra("C2cCallEvent", it)
                                        MatchServiceUtils.startServiceCompat(mContext, serviceIntent)
                                    } catch (e: Exception) {
                                        // A start failure is logged under the service's simple
                                        // name, with an empty message when the exception has none.
                                        Log.e(TAG, e.message ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 6 expects a ProxyImShowStatusEvent; an exception while setting
            // the flag is printed, not rethrown, so the branch still returns Unit.
            val it = p as ProxyImShowStatusEvent
            try {
                StartupInitializer.proxyImShowing = it.isShowing
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
    }
}
