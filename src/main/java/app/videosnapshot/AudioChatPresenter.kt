/*
 * Receives voice-room callbacks and turns the ones about the matched peer (the user whose id
 * equals LantaRenManager.userSig) into RoomMessageListener calls and AudioChatState flags. Room
 * data comes from LantaRenManager's static members, but only while roomManager is set; otherwise
 * each lookup falls back to null. Text and custom room messages are parsed and passed to the
 * listener; custom ones are first filtered by room id and then dispatched on cmd. The first audio
 * and video frames each send a streaming report that includes the time since the room was entered.
 */
package app.videosnapshot

import android.util.Log
import audiochat.RoomMessageListener
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtc.TRTCCloudDef
import view.TextMessageFactory
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo
import app.image.JsonUtils
import app.session.UserInfoService

/**
 * 语音聊天事件处理
 */
class AudioChatPresenter(
    val listener: RoomMessageListener?,
    val callbacks: AudioChatState?
) : TRTCVoiceRoomDelegate {

    /**
     * Only its null check is used: while it is set, the class reads LantaRenManager's shared
     * fields and onError may re-enter the room.
     */
    var roomManager: LantaRenManager? = null

    val tag: String = AudioChatPresenter::class.java.simpleName

    override fun onError(errorCode: Int, errorMsg: String?) {
        Log.e(tag, "onError: $errorCode $errorMsg")
        // Only codes 10010 and 10015 enter the room again, and only while a manager and room
        // id exist; it runs one second later.
        if ((errorCode == 10010 || errorCode == 10015) &&
            roomManager != null && LantaRenManager.roomId != null
        ) {
            // Every qualifying error posts its own delayed enterRoom on the main handler, so
            // several errors within one second queue several attempts.
            LantaRenManager.mainHandler.postDelayed({ LantaRenManager.enterRoom() }, 1000L)
        }
    }

    override fun onWarning(warningCode: Int, warningMsg: String?) = Unit

    override fun onDebugLog(log: String?) = Unit

    override fun onRoomDestroy(roomId: String?) {
        // Reason 3 is also used for the server-side end commands below, so the listener can only
        // tell these cases apart by the message string.
        listener?.onMatchStopped(3, "onRoomDestroy")
    }

    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo?) = Unit

    override fun onSeatListChange(list: List<TRTCVoiceRoomDef.SeatInfo>?) {
        Log.i(tag, "onSeatListChange: " + JsonUtils.toJson(list))
    }

    override fun onSeatMute(index: Int, isMute: Boolean) = Unit

    override fun onSeatClose(index: Int, isClose: Boolean) = Unit

    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?, isMine: Boolean) = Unit

    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?, isMine: Boolean) = Unit

    override fun onSeatForceMute(index: Int, seatInfo: TXSeatInfo?, isForce: Boolean) = Unit

    override fun onUserMicrophoneMute(userId: String?, isMuted: Boolean) = Unit

    override fun onTRTCAnchorEnter(userId: String?) {
        // Only events for the user equal to LantaRenManager.userSig count; without a roomManager
        // the comparison is against null, so a null userId matches.
        if (userId == (if (roomManager != null) LantaRenManager.userSig else null)) {
            // Setting isStarted does not start the call by itself; maybeStartCall also needs
            // isPaused to be true and isFinished to be false.
            callbacks?.isStarted = true
            maybeStartCall()
        }
    }

    override fun onTRTCAnchorExit(userId: String?) {
        if (userId == (if (roomManager != null) LantaRenManager.userSig else null)) {
            // Reason 2 marks the peer leaving, as opposed to reason 3 for room destruction and
            // server commands.
            listener?.onMatchStopped(2, "onTRTCAnchorExit")
        }
    }

    override fun onAudienceEnter(user: TRTCVoiceRoomDef.UserInfo?) = Unit

    override fun onAudienceExit(user: TRTCVoiceRoomDef.UserInfo?) {
        val userId = user?.userId
        // An audience exit of the matched user also ends the match with reason 2; a null user
        // passes a null id, which matches only when roomManager is null.
        onTRTCAnchorExit(userId)
    }

    override fun onUserVolumeUpdate(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) = Unit
    override fun onUserVideoAvailable(userId: String?, isAvailable: Boolean) {
        if (userId == (if (roomManager != null) LantaRenManager.userSig else null)) {
            // This writes to the AudioChatState singleton, which is not necessarily the same
            // object as the callbacks passed to the constructor.
            AudioChatState.SingletonHolder.getInstance()?.isSpeakerOn?.value = isAvailable
            listener!!.onUserVideoAvailable(userId, isAvailable)
        }
    }

    override fun onRecvRoomTextMsg(message: String, user: TRTCVoiceRoomDef.UserInfo) {
        val textMsgEntity = TextMessageFactory.create(message, user)
        listener!!.onTextMessage(textMsgEntity)
    }

    override fun onRecvRoomCustomMsg(cmd: String, message: String, user: TRTCVoiceRoomDef.UserInfo) {
        // JSON that cannot be parsed yields null, and the message is dropped.
        val customMsg = JsonUtils.fromJson(message, CustomRoomMessage::class.java) ?: return
        // Messages without a roomId are accepted. Messages with one must match the current roomId
        // as a string, so while roomManager is null every message that carries a roomId is
        // rejected.
        if (customMsg.roomId != null) {
            if (customMsg.roomId?.toString() != (if (roomManager != null) LantaRenManager.roomId else null)) return
        }

        // Any cmd not listed below is ignored.
        when (cmd) {
            "MATCH_CALL" -> {
                callbacks?.matchDetail
                listener!!.onCustomMessage(customMsg)
            }
            "MATCH_PAYED_INSUFFICIENT" -> listener!!.onMatchStopped(3, "MATCH_PAYED_INSUFFICIENT")
            "MATCH_END" -> listener!!.onMatchStopped(3, "MATCH_END")

            "ROOM_MSG_TEXT_WITH_AT" -> {
                // Messages with isVisible false are dropped and not shown as text.
                if (customMsg.isVisible) {
                    val textMsgEntity = MsgEntity.createMsgFromCustomRoomMsg(customMsg)
                    listener!!.onTextMessage(textMsgEntity)
                }
            }

            "ROOM_USER_REMOVE" -> {
                // The match ends only when the removed user is the signed-in user; if there is no
                // user info, a message with a null userId also matches.
                if (customMsg.userId == UserInfoService.getUserInfo()?.userId) {
                    listener!!.onMatchStopped(3, "ROOM_USER_REMOVE")
                }
            }
        }
    }
    override fun onInvitationCancelled(inviteId: String?, invitee: String?) = Unit

    override fun onInviteeAccepted(inviteId: String?, invitee: String?) = Unit

    override fun onInviteeRejected(inviteId: String?, invitee: String?) = Unit

    override fun onReceiveNewInvitation(inviteId: String?, inviter: String?, cmd: String?, content: String?) = Unit

    override fun onSwitchToAnchor() = Unit

    override fun onSwitchToAudience() = Unit

    override fun onFirstVideoFrame(userId: String?, width: Int, height: Int, rotation: Int) {
        if (userId == (if (roomManager != null) LantaRenManager.userSig else null)) {
            // extra2 marks the frame kind ("2" for video here, "1" for audio), extra3 is the time
            // since the owner entered, and extra4 is "caller" only when speakerOn is true.
            ReportBuilder().eventName("call_streaming_success").itemId(userId)
                .refer(if (roomManager != null) LantaRenManager.roomDesc else null)
                .extra(if (roomManager != null) LantaRenManager.roomTitle else null)
                .extra1(if (roomManager != null) LantaRenManager.ownerId else null)
                .extra2("2")
                .extra3(getElapsedMillis())
                .extra4(if (roomManager != null && LantaRenManager.speakerOn == true) "caller" else "called")
                .send()
        }
    }

    /**
     * For the same peer this report and the video one can both be sent; only extra2 tells them
     * apart.
     */
    override fun onFirstAudioFrame(userId: String?) {
        if (userId == (if (roomManager != null) LantaRenManager.userSig else null)) {
            ReportBuilder().eventName("call_streaming_success").itemId(userId)
                .refer(if (roomManager != null) LantaRenManager.roomDesc else null)
                .extra(if (roomManager != null) LantaRenManager.roomTitle else null)
                .extra1(if (roomManager != null) LantaRenManager.ownerId else null)
                .extra2("1")
                .extra3(getElapsedMillis())
                .extra4(if (roomManager != null && LantaRenManager.speakerOn == true) "caller" else "called")
                .send()
        }
    }

    /**
     * This fires at most once per state object, because isFinished is set before the listener is
     * called. For example, if isPaused is true and isStarted is false, nothing happens until
     * onTRTCAnchorEnter sets isStarted and calls this again.
     */
    fun maybeStartCall() {
        if (callbacks != null && callbacks.isPaused && callbacks.isStarted && !callbacks.isFinished) {
            callbacks.isFinished = true
            callbacks.startTime = System.currentTimeMillis()
            listener!!.onCallStarted()
        }
    }

    /**
     * The entry time is looked up in enterTimestamps by ownerId. For example, an entry at 1000
     * with the current time at 4500 returns "3500"; a missing or zero entry returns null, and the
     * report then sends null as extra3.
     */
    fun getElapsedMillis(): String? {
        if (roomManager != null) {
            val roomTitle = LantaRenManager.ownerId
            if (roomTitle != null) {
                val startTime = LantaRenManager.enterTimestamps[roomTitle]
                if (startTime != null && startTime != 0L) {
                    return (System.currentTimeMillis() - startTime).toString()
                }
            }
            return null
        }
        return null
    }
}
