package app.ui.listeners

import android.app.Activity
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.WalletHelper
import app.image.JsonUtils
import app.network2.TtRetrofitUtils
import app.util.ToastHelper

suspend fun sendBulletChatMessage(dialog: InputTextMsgDialog) {
    val binding = dialog.binding
    var entity: ResponseEntity<*>? = null
    try {
        val allMentionList = binding.inputEditText.allMentionList
        val roomService = TtRetrofitUtils.createService(RoomApi::class.java)
        val responseEntity = roomService.sendBulletChat(
            mapOf(
                "bulletChatText" to binding.inputEditText.text.toString(),
                "roomId" to dialog.roomId,
                "tagList" to JsonUtils.toJson(allMentionList),
            )
        )
        entity = responseEntity
    } catch (th: Exception) {
        // A failed request leaves entity null
    }
    if (entity != null && entity.isSuccess) {
        dialog.sendMessage(dialog.context)
    } else if (entity != null && entity.code == 121014) {
        // Not enough balance to send a bullet chat
        val context = dialog.context
        if (context is Activity) {
            WalletHelper.showBalanceNotEnough(context, "barrage")
        }
    } else if (entity != null) {
        val message = entity.message
        if (message != null && message.length > 0) {
            ToastHelper.showText(entity.message)
        }
    }
    dialog.isInputEnabled = false
}
