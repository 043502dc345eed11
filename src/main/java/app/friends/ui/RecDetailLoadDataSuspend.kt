/*
 * Fetches recommended users in a suspend call and pushes the result into RecDetailListViewModel.
 * The response body goes first with the caller's refresh flag, then an empty list without refresh
 * when the call succeeded.
 */
package app.friends.ui

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.user.ui.friends.RecDetailListViewModel

class RecDetailLoadDataSuspend(
    private val model: RecDetailListViewModel,
    private val refresh: Boolean,
) {
    suspend fun invokeSuspend() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$loadData\$2")
        // Any exception from creating the service or making the request becomes a null response,
        // so postData still runs, with a null body.
        val responseData = try {
            ApiProvider.createService(UserApi::class.java).getRecommendUsers()
        } catch (e: Exception) {
            null
        }
        val body = responseData?.body
        model.postData(body, refresh)
        if (responseData?.isSuccess() == true) {
            model.postData(listOf(), false)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$loadData\$2")
    }
}
