package view

import app.BaseApplication
import app.image.JsonUtils
import app.lantaren.RoomApi
import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import seat.SeatInfo

/**
 * Sends the room signals that the mini user card and the room screens trigger: room info and room
 * type changes, mic invitations and kicks off the mic, as custom room messages that every member's
 * room screen reads.
 */
object MiniCardReporter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Tells the room's members that its info changed, so they refresh it (ROOM_INFO_CHANGED). */
    @JvmStatic
    fun report(roomSystemId: Long?) {
        send(newMessage("ROOM_INFO_CHANGED", roomSystemId), null)
    }

    /** Tells the room's members its new room type (ROOM_TYPE_CHANGED). */
    @JvmStatic
    fun report(roomType: Int, roomSystemId: Long?) {
        val message = newMessage("ROOM_TYPE_CHANGED", roomSystemId)
        message.content = roomType.toString()
        send(message, null)
    }

    /**
     * Invites [userId] to the seat [seatIndex] (-1 for any free seat): the server checks the
     * invitation, then the room gets a ROOM_INVITE_TAKE_MIC message for that user. [onResult]
     * runs once the invitation went out.
     */
    @JvmStatic
    @JvmOverloads
    fun report(
        roomSystemId: Long?,
        userId: String?,
        seatIndex: Int,
        extra: Any? = null,
        onResult: (() -> Unit)? = null
    ) {
        scope.launch {
            inviteTakeMicRoom(roomSystemId, userId.orEmpty(), seatIndex) { ok ->
                if (ok) onResult?.invoke()
            }
        }
    }

    /** Called by the invitation check once the server accepted it. */
    fun reportOnInvite(roomId: Long?, muid: String, seatIndex: Int, onResult: ((Boolean) -> Unit)?) {
        val message = newMessage("ROOM_INVITE_TAKE_MIC", roomId)
        message.userSimpleInfo = UserSimpleInfoVO(userId = muid)
        message.toUserId = muid
        message.micPosition = seatIndex
        message.sendUserInfo = UserSimpleInfoVO.createFromUserInfo(UserInfoService.getUserInfo())
        send(message) { code, _ -> onResult?.invoke(code == 0) }
    }

    /** Same as [reportKickOut], with the argument order of the card's confirm dialog. */
    @JvmStatic
    fun report(
        seatIndex: Int,
        roomSystemId: Long?,
        userId: String?,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    ) {
        reportKickOut(seatIndex, roomSystemId, userId, callback)
    }

    /**
     * Takes [userId] off the seat [seatIndex] on the server, then tells the room (ROOM_USER_OFF_MIC)
     * so the kicked user's screen records it. [callback] gets 0 on success, -1 otherwise.
     */
    @JvmStatic
    fun reportKickOut(
        seatIndex: Int,
        roomSystemId: Long?,
        userId: String?,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    ) {
        scope.launch {
            val response = try {
                TtRetrofitUtils.createService(RoomApi::class.java).downMic(
                    mapOf(
                        "roomId" to roomSystemId.toString(),
                        "userId" to userId.orEmpty(),
                        "micIndex" to seatIndex.toString()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (response?.isSuccess == true) {
                val message = newMessage("ROOM_USER_OFF_MIC", roomSystemId)
                message.userSimpleInfo = UserSimpleInfoVO(userId = userId)
                send(message, callback)
            } else {
                callback?.onCallback(-1, response?.message.orEmpty())
            }
        }
    }

    /**
     * Builds a room text message from [userInfo] that mentions the user [toUserId] ("@name"), for
     * the caller to send.
     */
    @JvmStatic
    fun buildMessage(content: String?, userInfo: UserInfo?, toUserId: String?, toNickName: String?): TTCustomRoomMessage {
        val message = TTCustomRoomMessage()
        message.type = "ROOM_MSG_TEXT_WITH_AT"
        message.content = content
        message.userId = userInfo?.userId
        message.userSimpleInfo = UserSimpleInfoVO.createFromUserInfo(userInfo)
        message.timeStamp = System.currentTimeMillis()
        message.isVisible = true
        if (toUserId != null) {
            message.toUserId = toUserId
            message.tagList = mutableListOf(SeatInfo(toUserId, toNickName, 0))
            message.toUserSimpleInfo = mutableListOf(UserSimpleInfoVO(userId = toUserId, nickName = toNickName))
        }
        return message
    }

    /** Another name of [buildMessage]. */
    @JvmStatic
    fun createMessage(content: String?, userInfo: UserInfo?, toUserId: String?, toNickName: String?): TTCustomRoomMessage =
        buildMessage(content, userInfo, toUserId, toNickName)

    private fun newMessage(type: String, roomSystemId: Long?): TTCustomRoomMessage {
        val message = TTCustomRoomMessage()
        message.type = type
        message.roomId = roomSystemId
        message.userId = UserInfoService.getUserId()
        message.timeStamp = System.currentTimeMillis()
        return message
    }

    private fun send(message: TTCustomRoomMessage, callback: TRTCVoiceRoomCallback.ActionCallback?) {
        TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
            .sendRoomCustomMsg(JsonUtils.toJson(message)) { code, msg -> callback?.onCallback(code, msg) }
    }
}
