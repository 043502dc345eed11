package view

import app.BaseApplication
import app.image.JsonUtils
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.data.custommsg.HudongInfo
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import kotlin.random.Random

/**
 * The room's interactive messages (dice, rock-paper-scissors, lucky number, picture effect), sent as
 * room custom messages; SendMessageCallback shows the sent one in the room and reports the result.
 */
object RoomHudongActions {

    interface SendCallback {
        fun onSuccess()
        fun onError(msg: String)
    }

    interface Callback : SendCallback

    /** Sends an interaction of [type] ("ROOM_HUDONG_DICE", "_ROSHAMBO", "_LUCKY_NUMBER") with its drawn result. */
    @JvmStatic
    fun sendAction(viewModel: LantaRenViewModel, type: String, callback: SendCallback?) {
        val outcomes = when (type) {
            "ROOM_HUDONG_DICE" -> 6
            "ROOM_HUDONG_ROSHAMBO" -> 3
            else -> 10
        }
        send(viewModel, type, HudongInfo(isPlayed = 1, resultIndex = Random.nextInt(outcomes)), callback)
    }

    /** Sends the picture at [picUrl] (already uploaded) as a room effect. */
    @JvmStatic
    fun sendRoomEffect(viewModel: LantaRenViewModel, picUrl: String?) {
        send(viewModel, "ROOM_HUDONG_PIC", HudongInfo(picUrl = picUrl), null)
    }

    private fun send(viewModel: LantaRenViewModel, type: String, hudong: HudongInfo, callback: SendCallback?) {
        val message = TTCustomRoomMessage()
        message.type = type
        message.hudong = hudong
        message.roomId = viewModel.roomInfoLiveData.value?.roomSystemId
        message.timeStamp = System.currentTimeMillis()
        message.isVisible = true
        TRTCVoiceRoom.sharedInstance(BaseApplication.context)
            .sendRoomCustomMsg(JsonUtils.toJson(message), SendMessageCallback(viewModel, message, callback))
    }
}
