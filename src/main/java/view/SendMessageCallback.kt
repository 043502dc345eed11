/*
 * Handles the outcome of sending a custom room message. On code 0 the message is converted to a
 * MsgEntity, added to the room view model and reported as a success. Any other code shows a
 * failure toast with the code and text and reports the error.
 */
package view

import app.BaseApplication
import app.event5.ThemeEvent
import app.image.EventBus2
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

internal class SendMessageCallback(
    private val roomViewModel: LantaRenViewModel,
    private val message: TTCustomRoomMessage,
    private val callback: RoomHudongActions.SendCallback?
) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String) {
        // Code 6014 first posts a ThemeEvent and then still falls into the failure branch below,
        // since it is not 0.
        if (code == 6014) {
            EventBus2.Holder.instance.post(ThemeEvent())
        }
        when (code) {
            0 -> {
                val msgInfo = MsgEntity.createMsgFromCustomMsg(message)
                roomViewModel.addImMessage(msgInfo)
                BaseApplication.context.getString(R.string.trtcvoiceroom_toast_sent_successfully)
                ToastHelper.showDebugToast()
                if (callback != null) {
                    callback.onSuccess()
                }
            }
            else -> {
                ToastHelper.showText(BaseApplication.context.getString(R.string.trtcvoiceroom_toast_sent_message_failure, code, msg))
                callback?.onError(msg)
            }
        }
    }
}
