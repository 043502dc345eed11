/*
 * Joins the current room through the room API, then shows a success toast and posts a
 * RoomRefreshEvent, or toasts the server's message on failure.
 */
package com.talbetix.func.lantaren.ui.room

import app.lantaren.RoomApi
import app.network2.TtRetrofitUtils
import app.image.EventBus2
import com.talbetix.soulu.R
import event.RoomRefreshEvent
import app.util.ToastHelper

suspend fun LantaRenActivity.LantaRenActivity19() {
    // A thrown request error becomes null and ends the function silently, with no toast.
    val res = try {
        TtRetrofitUtils.createService(RoomApi::class.java).joinRoom(roomId.toString())
    } catch (e: Exception) {
        null
    } ?: return
    try {
        if (res.isSuccess) {
            ToastHelper.showRes(R.string.success)
            EventBus2.Holder.instance.post(RoomRefreshEvent())
        } else {
            ToastHelper.showMessage(res.message)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
