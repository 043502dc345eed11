/*
 * Starts, answers and tracks one-to-one calls over the IM signaling channel and opens the audio
 * chat screen. sendCallInvite packs the call data as JSON into an invite, and adds offline push
 * info for some call types. acceptSignalingInvite and startAudioChat both run a permission request
 * first and act only in its granted callback. startAudioChat is debounced through the shared
 * lastStartTime. isInCall reads the same activity stack that startAudioChat clears, plus the
 * running state of two services.
 */
package app.call.starter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import app.BaseApplication.AppHolder
import app.welvotia.FloatBallManager
import app.image.JsonUtils
import util.PermissionRequest
import app.util.ToastHelper
import app.videosnapshot.VideoSnapshotManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.end.ChatEndActivity
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.data.OfflineMessageBean
import com.talbetix.soulu.common.data.OfflineMessageContainerBean
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.impl.base.TXInviteData
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import kotlin.math.abs

object CallManager {
    /**
     * Uptime in ms of the last startAudioChat call that passed the debounce. It is set before the
     * room and user checks, so a call rejected for an empty id still blocks the next one for 500
     * ms.
     */
    var lastStartTime = 0L

    //signaling/call request
    fun sendCallInvite(
        toUserId: String?,
        inviteId: String?,
        callData: CallMaterData,
        imCallBack: V2TIMCallback?,
        isVideoCall: Boolean
    ): String? {
        // If either id is empty or null, the callback gets code -1 and no invite is sent, so a
        // null return means nothing went out.
        if (TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(inviteId)) {
            imCallBack?.onError(-1, "param not valid")
            return null
        }
        val txInviteData = TXInviteData()

        // The command tells video invites from audio ones. The whole CallMaterData rides as JSON
        // in message, and that wrapper is serialized again as the invite's data string.
        txInviteData.command =
            if (isVideoCall) "1v1_video_call" else "1v1_call"

        txInviteData.message = JsonUtils.toJson(callData)
        //offline push info
        val offlineBean = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()
        entity.action = 2
        // The push text is a string resource chosen by call kind, with the nickname formatted in.
        // Sender, nickname and face also come from callData, so it describes the inviting side.
        entity.content = AppHolder.fetchContext()
            .getString(
                if (isVideoCall) R.string.invites_video_chat else
                    R.string.home_match_loading6,
                callData.nickName
            )
        entity.sender = callData.userId
        entity.nickname = callData.nickName
        entity.faceUrl = callData.headAvatar

        offlineBean.entity = entity
        val offlineInfo = V2TIMOfflinePushInfo()
        // The whole container bean becomes the push payload as UTF-8 bytes. Title and description
        // reuse the entity's nickname and text.
        val ext = Gson().toJson(offlineBean)
        offlineInfo.ext = ext.toByteArray(charset("UTF-8"))
        offlineInfo.title = entity.nickname
        offlineInfo.desc = entity.content
        offlineInfo.androidOPPOChannelID = "tuikit"

        // offline push only for call types 1 and 4
        return V2TIMManager.getSignalingManager().invite(
            toUserId, JsonUtils.toJson(txInviteData), true,
            if (callData.type == 1 || callData.type == 4) offlineInfo else null, callData.timeOut, imCallBack
        )
    }

    /**
     * Answers an incoming invite only after every permission in PermissionRequest.PERMISSIONS is
     * granted. The result goes to an AcceptSignalingCallback that holds the parsed data, the
     * caller's callback and the event. On denial the invite is left unanswered, a toast asks for
     * audio access and a fail report is sent.
     */
    fun acceptSignalingInvite(
        c2cCallEvent: C2cCallEvent?,
        imCallBack: V2TIMCallback?
    ) {
        // The parsed data is nullable, and nothing checks it before the accept, so a missing
        // message still lets the accept go ahead with null data.
        val callMaterData = JsonUtils.fromJson(
            c2cCallEvent?.msg,
            CallMaterData::class.java
        )
        PermissionRequest.prepare()
        val request = PermissionRequest.create(
            *PermissionRequest.PERMISSIONS
        )
        request.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                // The accept sends an empty data string. A null event id is passed on as it is.
                V2TIMManager.getSignalingManager()
                    .accept(c2cCallEvent?.id, "", AcceptSignalingCallback(
                        callMaterData,
                        imCallBack,
                        c2cCallEvent
                    ))
            }

            override fun onDenied(
                permissionsDeniedForever: MutableList<String>,
                permissionsDenied: MutableList<String>
            ) {
                ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
                // The report carries the inviter id, the extra, the record id and the invite id,
                // so a refused microphone can be tied to its call.
                ReportBuilder()
                    .eventName("accept_signaling")
                    .itemId(callMaterData?.userId)
                    .label("fail")
                    .actionParam("no_mic_perm")
                    .extra(callMaterData?.extra)
                    .extra1(callMaterData?.recordId)
                    .extra2(c2cCallEvent?.id)
                    .send()
            }

        })
        request.request()
    }

    /**
     * Runs in this order: the debounce, the release of the record's video snapshot (done even when
     * the ids prove empty), the room and user checks, and then the permission request. Only the
     * granted branch builds and starts the intent.
     */
    @JvmStatic
    fun startAudioChat(
        context: Context,
        isStarter: Boolean?,
        roomId: String?,
        recordId: String?,
        userId: String?,
        refer: String?,
        from: String?,
        isKeep: Boolean,
        isVideo: Boolean
    ) {
        val currentTime = SystemClock.uptimeMillis()
        // Example: if lastStartTime is 1000 and now is 1300, the gap is 300 < 500 and the call is
        // dropped. At 1600 the gap is 600, so it goes on and lastStartTime becomes 1600.
        if (abs(currentTime - lastStartTime) < 500) {
            return
        }
        lastStartTime = currentTime
        VideoSnapshotManager.release(recordId)

        if (TextUtils.isEmpty(roomId)) return
        if (TextUtils.isEmpty(userId)) return

        PermissionRequest.prepare()
        val request = PermissionRequest.create(
            *PermissionRequest.PERMISSIONS
        )
        request.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                val intent = Intent(context, AudioChatActivity::class.java)
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // When isKeep is true, no page is closed and only the floating ball service is
                // stopped.
                if (!isKeep) {
                    // close any call pages still in the stack
                    ActivityLifecycleManager.getActivityStack().forEach { ref ->
                        ref.get()?.let {
                            // Cleared weak references give null and are skipped. ChatEndActivity
                            // is closed here even though isInCall does not count it.
                            if (it is AudioChatActivity || it is CallActivity ||
                                it is CallResponseActivity || it is ChatEndActivity
                            ) {
                                it.finish()
                            }
                        }
                    }
                } else {
                    FloatBallManager.stopFloatService()
                }
                // The ids are compared as strings, so roomId "123" matches a current id whose
                // toString is "123".
                val currentId =
                    TRTCVoiceRoom.sharedInstance(context).getCurrentRoomId().toString()
                val isSameRoom = roomId == currentId
                // True only when the target is the current room and an AudioChatActivity is still
                // in the stack. In that case REORDER_TO_FRONT brings the existing instance
                // forward.
                val refreshRoom = if (isSameRoom) {
                    if (ActivityLifecycleManager.findActivityInStack("AudioChatActivity")) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (refreshRoom) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                // The receiving screen must read these exact keys, including the camelCase
                // isVideo.
                intent.putExtra("room_id", roomId)
                intent.putExtra("record_id", recordId)
                intent.putExtra("user_id", userId)
                intent.putExtra("refer", refer)
                intent.putExtra("is_starter", isStarter)
                intent.putExtra("is_keep", isKeep)
                intent.putExtra("isVideo", isVideo)
                intent.putExtra("from", from)
                context.startActivity(intent)
            }

            override fun onDenied(
                permissionsDeniedForever: MutableList<String>,
                permissionsDenied: MutableList<String>
            ) {
                // On denial only the toast is shown. Unlike acceptSignalingInvite, nothing is
                // reported.
                ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
            }

        })
        request.request()
    }

    /**
     * A call invite to [userId] ended before it was answered (refused or timed out): the end is
     * reported under [reason], with the user.
     */
    @Suppress("UNUSED_PARAMETER")
    fun interruptChat(context: Context, userId: String?, reason: String) {
        ReportBuilder().eventName(reason).itemId(userId).send()
    }

    fun isInCall(): Boolean {
        // The stack is checked first and returns at the first match. After that, WelvoTiaService
        // counts only with a float type other than 4, the type interruptMatching checks for.
        ActivityLifecycleManager.getActivityStack().forEach { ref ->
            ref.get()?.let {
                if (it is AudioChatActivity || it is CallActivity || it is CallResponseActivity) {
                    return true
                }
            }
        }
        return (WelvoTiaService.isRunning
                && WelvoTiaService.currentFloatType != 4)
                || CallResponseService.isRunning
    }
}
