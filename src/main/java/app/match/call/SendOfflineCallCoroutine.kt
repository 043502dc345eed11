/*
 * Builds and posts one offline-call record for the current call. It reads the caller and room ids
 * from the view model, serialises the call data to JSON, and derives the deadTime and callType
 * before calling saveOfflineCall.
 */
package app.match.call

import app.network2.ApiProvider
import com.talbetix.func.match.call.CallViewModel
import com.talbetix.soulu.common.data.CallMaterData
import app.match.api.MatchApi
import app.image.JsonUtils

class SendOfflineCallCoroutine(
    private val viewModel: CallViewModel,
    private val callData: CallMaterData
) {
    suspend fun sendOfflineCall() {
        // Any exception from building or sending the request is caught and ignored, so the
        // function returns normally either way.
        try {
            val api = ApiProvider.createService(MatchApi::class.java)

            val callerId = viewModel.userId
            val calledUserId = viewModel.roomId
            val message = JsonUtils.toJson(callData)
            // A timeOut of 0 gives "0". Otherwise the sum is multiplied by 1000, so createTime 100
            // and timeOut 30 give "130000".
            val deadTime = if (callData.timeOut == 0) {
                "0"
            } else {
                ((callData.createTime + callData.timeOut) * 1000).toString()
            }
            // An isVideo of 1 maps to "2", and any other value, including 0, maps to "1".
            val callType = if (callData.isVideo == 1) "2" else "1"

            val requestBody: Map<String, String?> = mapOf(
                "id" to callerId,
                "calledUserId" to calledUserId,
                "message" to message,
                "deadTime" to deadTime,
                "callType" to callType
            )

            api.saveOfflineCall(requestBody)
        } catch (e: Exception) {
            // 异常后不处理
        }
    }
}
