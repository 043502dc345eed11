/*
 * Loads recommended users from UserApi.getRecommendUsers, tags each with TYPE "type_recommend" and
 * posts the list to userListLivedata, the list the follow-all code reads. Any exception leaves the
 * result null, so null is posted, replacing whatever list was shown before.
 */
package app.user.ui

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.searchFriend.UserRecommendViewModel

class GetDataSuspendLambda(val viewModel: UserRecommendViewModel) {
    suspend fun invokeSuspend() {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel\$getData\$1"
        )
        var result: ResponseEntity<*>? = null
        try {
            val userApi = ApiProvider.createService(UserApi::class.java)
            result = userApi.getRecommendUsers()
        } catch (e: Exception) {
            // ignore
        }
        // The body is cast to a list of BlockedUserInfo, and a null result or null body gives
        // null.
        @Suppress("UNCHECKED_CAST")
        val bodyList = result?.body as List<BlockedUserInfo>?
        val mappedList = bodyList?.map { user ->
            user.TYPE = "type_recommend"
            // Each item is changed in place and returned, so the mapped list holds the same
            // objects.
            user
        }
        TraceLog.beginTrace("getUserListLivedata", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        val liveData = viewModel.userListLivedata
        TraceLog.endTrace("getUserListLivedata", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        // postValue lets this run off the main thread, and null is posted on failure.
        liveData.postValue(mappedList)
        TraceLog.endTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel\$getData\$1"
        )
    }
}
