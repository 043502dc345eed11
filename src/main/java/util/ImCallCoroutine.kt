/*
 * Starts an IM voice or video call with a person through UserApi. It passes the result to the
 * CallSomeBodyHandler callback and sends a "call_create_room" event through ReportBuilder. A video
 * call from the caller first goes through checkVideoCall. If that call is permitted, the work is
 * handed to imCall, sometimes after UseVideoCardDialog asks the user first; if not, the failure
 * code is refined before reporting. Every other case calls createCall or startCall directly. The
 * companion's calling flag is cleared when the check response arrives, or else in the finally
 * block.
 */
package util

import app.network2.ApiProvider
import app.util.CallSomeBodyHandler
import app.util.MatchUtils
import app.network2.UserApi
import com.talbetix.soulu.common.data.CallCheck
import com.talbetix.soulu.common.data.CreateCallRes
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog
import com.talbetix.soulu.common.report.ReportBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * sentFlag is set to true only after checkVideoCall returns. The finally block reads it, so
 * calling is cleared exactly once on either path.
 */
internal suspend fun MatchUtils.Companion.ImCallCoroutine(
    isVideoCall: Boolean,
    isCaller: Boolean,
    personId: String,
    sentFlag: Ref.BooleanRef,
    scope: CoroutineScope,
    source: String,
    referrer: String,
    callback: CallSomeBodyHandler,
    isVideoItem: Boolean
) {
    try {
        var res: ResponseEntity<*>
        if (isVideoCall && isCaller) {
            // The caller first checks whether the video call is permitted
            res = ApiProvider.createService(UserApi::class.java)
                .checkVideoCall(
                    mapOf(
                        "personId" to personId,
                        "isCaller" to "1"
                    )
                )
            // If checkVideoCall throws, these lines never run, sentFlag stays false, and the
            // finally block clears calling instead.
            sentFlag.element = true
            calling = false
            if (res.body != null
                && (res as ResponseEntity<CallCheck>).body!!.permit == 1
            ) {
                // The dialog appears only when both videoItem and isDeduct() are 1, and it
                // receives the server's discount. Any other permitted response goes straight to
                // imCall.
                if ((res as ResponseEntity<CallCheck>).body!!.videoItem == 1 && (res as ResponseEntity<CallCheck>).body!!.isDeduct() == 1) {
                    UseVideoCardDialog.show(
                        (res as ResponseEntity<CallCheck>).body!!.discount,
                        object : UseVideoCardDialog.Listener {
                            override fun onConfirm() {
                                // Confirming passes true as the seventh argument. The cancel path
                                // and the no-dialog path both pass false.
                                imCall(
                                    scope,
                                    personId,
                                    source,
                                    referrer,
                                    isVideoCall,
                                    false,
                                    true,
                                    callback
                                )
                            }

                            override fun onCancel() {
                                // On cancel, insufficient coins end the attempt with code 120022
                                // rather than calling imCall.
                                if ((res as ResponseEntity<CallCheck>).body?.coinSufficient == 0) {
                                    callback(120022, res.message, null)

                                    ReportBuilder()
                                        .eventName("call_create_room")
                                        .label("fail")
                                        .actionParam(res.message)
                                        .extra3(120022.toString())
                                        .extra(if (isVideoCall) "video_call" else "im_voice")
                                        .refer(referrer)
                                        .send()
                                } else {
                                    imCall(
                                        scope,
                                        personId,
                                        source,
                                        referrer,
                                        isVideoCall,
                                        false,
                                        false,
                                        callback
                                    )
                                }
                            }
                        })
                } else {
                    imCall(
                        scope,
                        personId,
                        source,
                        referrer,
                        isVideoCall,
                        false,
                        false,
                        callback
                    )
                }
                // This return skips the failure reporting below. The dialog listener runs later,
                // after this function has already returned, and the finally block still runs.
                return
            }

            // Intimacy is checked before coins, so a body with both flags at 0 reports 121079. A
            // null body or sufficient flags keep the server's own code.
            if ((res as ResponseEntity<CallCheck>).body?.intimacySufficient == 0) {
                res.code = 121079
            } else if ((res as ResponseEntity<CallCheck>).body?.coinSufficient == 0) {
                res.code = 120022
            }
            callback(res.code, res.message, null)

            ReportBuilder()
                .eventName("call_create_room")
                .label("fail")
                .actionParam(res.message)
                .extra3(res.code.toString())
                .extra(if (isVideoCall) "video_call" else "im_voice")
                .refer(referrer)
                .send()

        } else {
            // This path covers the callee, and any voice call. isVideoItem is sent as "1" or "0"
            // only with createCall.
            res = if (isVideoCall) {
                ApiProvider.createService(UserApi::class.java)
                    .createCall(
                        mapOf(
                            "personId" to personId,
                            "source" to source,
                            "videoItem" to if (isVideoItem) "1" else "0"
                        )
                    )
            } else {
                ApiProvider.createService(UserApi::class.java)
                    .startCall(mapOf("personId" to personId, "source" to source))
            }
            // The body is forwarded whether or not the request succeeded. The report's label
            // follows res.isSuccess.
            callback(res.code, res.message, res.body)

            val checkRes = res as? ResponseEntity<CreateCallRes>
            // callId is null when the body is null, and the report then carries a null extra1.
            val callId = checkRes?.body?.id
            ReportBuilder()
                .eventName("call_create_room")
                .extra1(callId)
                .label(if (res.isSuccess) "success" else "fail")
                .actionParam(res.message)
                .extra3(res.code.toString())
                .extra(if (isVideoCall) "video_call" else "im_voice")
                .refer(referrer)
                .send()
        }
    } catch (e: Exception) {
        // Any exception from the requests is reported with code -1 and its message. The report
        // carries no extra3 code.
        callback(-1, e.message, null)

        ReportBuilder()
            .eventName("call_create_room")
            .label("fail")
            .actionParam(e.message)
            .extra(if (isVideoCall) "video_call" else "im_voice")
            .refer(referrer)
            .send()
    } finally {
        // The finally block also runs after the early return.
        if (!sentFlag.element)
            calling = false
    }
}
