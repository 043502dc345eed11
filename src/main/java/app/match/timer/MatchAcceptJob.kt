/*
 * Dials a matched user and reports the outcome. The code forwards code, message and body to the
 * callback, clears the loading flag on failure, and sends a "call_create_room" report labelled
 * success or fail. Exceptions take the same path with code -1 and a null body.
 */
package app.match.timer

import app.login.helper.FaceBookLoginOrMatchCallback
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.func.match.match.viewmodel.MatchViewModel
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.report.ReportBuilder

suspend fun MatchViewModel.matchAcceptJob(
    userInfo: UserInfo,
    callback: FaceBookLoginOrMatchCallback
) {
    try {
        val response = ApiProvider.createService(UserApi::class.java)
            .dialMatch(
                (mapOf(
                    "matchUserId" to userInfo.userId,
                    "source" to "1",
                    "matchId" to userInfo.matchId
                ) as Map<String, String>)
            )
        // The callback runs before the loading flag is cleared and the report is sent, on both
        // success and failure.
        callback.invoke(
            response.code,
            response.message,
            response.body
        )
        // On success, loading stays on here.
        if (!response.isSuccess()) {
            loadingLiveData.postValue(false)
        }
        ReportBuilder().eventName("call_create_room")
            .extra1(response.body?.id)
            .label(if (response.isSuccess()) "success" else "fail")
            .actionParam(response.message)
            .extra3(response.code.toString())
            .extra("match")
            .refer(source)
            .send()
    } catch (e: Exception) {
        // An exception always clears loading. Its report omits the room id and code.
        callback.invoke(-1, e.message, null)
        loadingLiveData.postValue(false)
        ReportBuilder().eventName("call_create_room")
            .label("fail")
            .actionParam(e.message)
            .extra("match")
            .refer(source)
            .send()
    }
}
