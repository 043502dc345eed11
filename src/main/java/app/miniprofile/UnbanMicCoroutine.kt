/*
 * Takes a user off a room's mic block list and reports true or false to a callback, toasting on
 * failure.
 */
package app.miniprofile

import com.talbetix.soulu.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi

/**
 * 公屏禁麦取消接口协程仓库
 */
class UnbanMicCoroutine constructor(
    private val roomId: String,
    private val userId: String,
    private val callback: CallbackDispatcher,
) {
    suspend fun execute() {
        val res = try {
            val mApi = TtRetrofitUtils.createService(RoomApi::class.java)
            // The request body is a string map, and this class always sends eventType "0".
            val hashMap = mapOf(
                "roomId" to roomId,
                "userId" to userId,
                "eventType" to "0"
            )
            mApi.setMicBlackList(hashMap)
        } catch (exception: Exception) {
            null
        }
        if (res?.isSuccess == true) {
            callback.invoke(true)
        } else if (res != null) {
            ToastHelper.showError(res.message)
            callback.invoke(false)
        } else {
            ToastHelper.showStringResToast(R.string.delete_failed)
            callback.invoke(false)
        }
    }
}
