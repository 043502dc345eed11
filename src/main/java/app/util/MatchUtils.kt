/*
 * Entry points for starting matching and one-to-one calls. Each first refuses when the user is in
 * a voice room (isInLantaRen) or already in a call, and then asks for runtime permissions.
 * enterMatchActivity leads to matchCheck, which launches matchCheckCoroutine on the given scope.
 * callSomeBody leads, once camera and/or microphone access is granted, to imCall, which launches
 * ImCallCoroutine with a CallSomeBodyHandler that later receives the call result. The two
 * companion flags matchChecking and calling are only ever set to true within this class; they
 * block a second launch while set.
 */
package app.util

import android.text.TextUtils
import app.BaseApplication
import app.router.ServiceRouter
import app.trace.TraceLog
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.RoomService
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.session.UserInfoService
import util.ImCallCoroutine
import util.PermissionRequest as PermissionUtil

class MatchUtils {
    companion object {
        internal var matchChecking = false
        /**
         * While true, imCall drops every request, retries included, with no toast and no callback.
         */
        var calling = false

        fun enterMatchActivity(scope: CoroutineScope, refer: String?) {
            TraceLog.beginTrace("enterMatchActivity", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            ReportBuilder().eventName("voice_chat_click").refer(refer).send()
            // A voice room blocks matching outright; only voice_chat_click has been reported at
            // this point, and no enter_match event is sent.
            if (ServiceRouter.getService(RoomService::class.java)?.isInLantaRen() == true) {
                ToastHelper.showText(BaseApplication.context.getString(R.string.toast_match_in_lantaren))
                TraceLog.endTrace("enterMatchActivity", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
                return
            }
            val service = ServiceRouter.getService(CallService::class.java)
            // A missing CallService counts as not chatting, because service?.isInChatting() is
            // then null, and null == true is false.
            if (service?.isInChatting() == true) {
                ToastHelper.showText(BaseApplication.context.getString(R.string.home_match_loading12))
                ReportBuilder().eventName("enter_match").refer(refer).label("fail").actionParam("is_in_call").send()
            } else {
                val userInfo = UserInfoService.getUserInfo()
                // Missing user info, or any gender other than 0, must grant the microphone first;
                // gender 0 goes straight to matchCheck without a prompt.
                if (userInfo == null || userInfo.gender != 0) {
                    val permissionRequest = PermissionUtil.create(*PermissionUtil.getMicrophone())
                    permissionRequest.callback(object : PermissionUtils.FullCallback {
                        // User info is read again here, so the toast follows the gender value
                        // current at denial time.
                        override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                            TraceLog.beginTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$enterMatchActivity\$1")
                            ReportBuilder().eventName("enter_match").refer(refer).label("fail").actionParam("no_mic_perm").send()
                            val ui = UserInfoService.getUserInfo()
                            ToastHelper.showStringResToast(
                                if (ui == null || ui.gender != 0) R.string.home_match_loading13 else R.string.home_match_loading14
                            )
                            TraceLog.endTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$enterMatchActivity\$1")
                        }

                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            TraceLog.beginTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$enterMatchActivity\$1")
                            // On grant this path joins the no-prompt path through matchCheck, so
                            // both gender branches share its duplicate guard.
                            Companion.matchCheck(scope, refer)
                            TraceLog.endTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$enterMatchActivity\$1")
                        }
                    })
                    // The callback must be set before request(), since the callback is what
                    // receives the outcome.
                    permissionRequest.request()
                } else {
                    Companion.matchCheck(scope, refer)
                }
            }
            TraceLog.endTrace("enterMatchActivity", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
        }

        private fun matchCheck(scope: CoroutineScope, refer: String?) {
            TraceLog.beginTrace("matchCheck", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            // A repeat call while matchChecking is true only closes its trace and launches
            // nothing.
            if (matchChecking) {
                TraceLog.endTrace("matchCheck", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            } else {
                // The flag is set on the calling thread before the launch, so a second tap that
                // arrives before the coroutine starts is already rejected.
                matchChecking = true
                // default context and start mode
                CoroutineLauncher.launch(scope) { matchCheckCoroutine(refer) }
                TraceLog.endTrace("matchCheck", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            }
        }

        /**
         * CallSomeBodyHandler calls this for code 121079 and hands over its callback. There is no
         * duplicate guard here, so each call launches a new showIntimacyCoroutine.
         */
        internal fun showIntimacyDialog(scope: CoroutineScope, userId: String?, callback: (() -> Unit)?) {
            TraceLog.beginTrace("showIntimacyDialog", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            // 3: default context and start mode
            CoroutineLauncher.launch(scope) { showIntimacyCoroutine(userId, callback) }
            TraceLog.endTrace("showIntimacyDialog", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
        }

        /**
         * callback defaults to null and isVideo to false. scope comes after callback, so a caller
         * that skips callback must name it, as in callSomeBody(id, room, page, scope = s).
         */
        fun callSomeBody(userId: String?, roomId: String?, fromPage: String?, callback: (() -> Unit)? = null, scope: CoroutineScope, isVideo: Boolean = false) {
            TraceLog.beginTrace("callSomeBody", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            ReportBuilder().eventName("cont_mic_click").itemId(userId).refer(fromPage).extra(if (isVideo) "video_call" else "im_voice").send()
            val service = ServiceRouter.getService(RoomService::class.java)
            // The voice-room check runs before the call check, so a user in both sees only the
            // voice-room toast and gets one error report.
            if (service != null && service.isInLantaRen()) {
                ToastHelper.showText(BaseApplication.context.getString(R.string.toast_call_in_lantaren))
                ReportBuilder().eventName("cont_mic_click_result").itemId(userId).refer(fromPage).extra(if (isVideo) "video_call" else "im_voice").label("error").actionParam("in voice room").send()
                TraceLog.endTrace("callSomeBody", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
                return
            }
            val service2 = ServiceRouter.getService(CallService::class.java)
            if (service2 != null && service2.isInChatting()) {
                ToastHelper.showText(BaseApplication.context.getString(R.string.home_match_loading11))
                ReportBuilder().eventName("cont_mic_click_result").itemId(userId).refer(fromPage).extra(if (isVideo) "video_call" else "im_voice").label("error").actionParam("already in a call").send()
                TraceLog.endTrace("callSomeBody", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
                return
            }
            // A null or empty userId skips the permission prompt and the call; nothing is reported
            // beyond cont_mic_click and no toast is shown.
            if (!TextUtils.isEmpty(userId)) {
                // Video needs the camera and the microphone, and voice needs only the microphone.
                val array = if (isVideo) {
                    arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                } else {
                    arrayOf("android.permission.RECORD_AUDIO")
                }
                val permissionRequest = PermissionUtil.create(*array)
                permissionRequest.callback(object : PermissionUtils.FullCallback {
                    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                        TraceLog.beginTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
                        // For video each permission still missing gets its own toast, so denying
                        // both shows two; voice always shows the audio toast.
                        if (isVideo) {
                            if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                                ToastHelper.showStringResToast(R.string.toast_turn_on_camera)
                            }
                            if (!PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                                ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
                            }
                        } else {
                            ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
                        }
                        ExperimentEventHandler.newReport("cont_mic_click_result").itemId(userId).refer(fromPage).extra(if (isVideo) "video_call" else "im_voice").label("error").actionParam("no permission").send()
                        TraceLog.endTrace("onDenied", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
                    }

                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        TraceLog.beginTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
                        ReportBuilder().eventName("cont_mic_click_result").itemId(userId).refer(fromPage).extra(if (isVideo) "video_call" else "im_voice").label("success").send()
                        // isCaller true and isRetry false mark a fresh outgoing call. The handler
                        // keeps userId, fromPage, isVideo, scope and callback so that the later
                        // result is handled with the same values.
                        Companion.imCall(scope, userId, roomId, fromPage, isVideo, true, false, CallSomeBodyHandler(userId, fromPage, isVideo, scope, callback))
                        TraceLog.endTrace("onGranted", "com/talbetix/soulu/common/utils/MatchUtils\$Companion\$callSomeBody\$1")
                    }
                })
                permissionRequest.request()
            }
            TraceLog.endTrace("callSomeBody", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
        }

        fun imCall(scope: CoroutineScope, userId: String?, roomId: String?, fromPage: String?, isVideo: Boolean, isCaller: Boolean, isRetry: Boolean, handler: CallSomeBodyHandler) {
            TraceLog.beginTrace("imCall", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            // While calling is true the request is dropped and the handler is never invoked, so
            // the caller's callback does not run.
            if (calling) {
                TraceLog.endTrace("imCall", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            } else {
                // The flag is set before the launch, so a repeat tap is rejected even before the
                // coroutine begins.
                calling = true
                // Each launch gets a new Ref.BooleanRef, which starts false and is shared by
                // reference with ImCallCoroutine. A null userId, roomId or fromPage is passed on
                // as an empty string.
                val ref = kotlin.jvm.internal.Ref.BooleanRef()
                // default context and start mode
                CoroutineLauncher.launch(scope) { ImCallCoroutine(isVideo, isCaller, userId.orEmpty(), ref, scope, roomId.orEmpty(), fromPage.orEmpty(), handler, isRetry) }
                TraceLog.endTrace("imCall", "com/talbetix/soulu/common/utils/MatchUtils\$Companion")
            }
        }
    }
}
