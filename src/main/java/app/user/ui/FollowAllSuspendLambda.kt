/*
 * Follows, in one request, every user in the view model's recommendation list who is not yet
 * followed, then reports the outcome. Ids come from userListLivedata, filtered to entries with
 * isFollow == 0. An empty or absent list skips the network call and still clears loading and posts
 * finish event 1. Otherwise UserApi.followUser runs, and any exception is swallowed so the result
 * stays null. Loading is cleared on every path, and each path closes the outer trace before
 * returning.
 */
package app.user.ui

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.searchFriend.UserRecommendViewModel

class FollowAllSuspendLambda(val viewModel: UserRecommendViewModel) {
    suspend fun invokeSuspend() {
        val model = viewModel
        // Both LiveData holders are read once, up front, and reused by every exit path below.
        val busEvents = model.busEvents
        val loadingState = model.loadingState
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel\$followAll\$1")
        TraceLog.beginTrace("getUserListLivedata", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        val liveData = model.userListLivedata
        TraceLog.endTrace("getUserListLivedata", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        // Null when nothing has been posted yet, for example before the recommendation load
        // finishes.
        val blockedUserInfoList = liveData.value

        val uncheckedUsers = if (blockedUserInfoList != null) {
            // Example: isFollow values [0, 1, 0] for users [a, b, c] yield ids [a, c].
            ArrayList(blockedUserInfoList.filter { it.isFollow == 0 }.map { it.userId })
        } else {
            null
        }

        // Null and empty are handled the same way: with nothing to follow, no request is made.
        if (uncheckedUsers == null || uncheckedUsers.isEmpty()) {
            TraceLog.beginTrace("getFollowAllLoading", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            TraceLog.endTrace("getFollowAllLoading", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            loadingState.postValue(false)
            TraceLog.beginTrace("getFinish", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            TraceLog.endTrace("getFinish", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            // Posts the same value 1 as a successful follow, so observers cannot tell "nothing to
            // follow" apart from success.
            busEvents.postValue(1)
            TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel\$followAll\$1")
            return
        }
        // Stays null if createService or followUser throws.
        var result: ResponseEntity<*>? = null
        try {
            val userApi = ApiProvider.createService(UserApi::class.java)
            // All ids go in one array under the single key "userIds".
            val params = hashMapOf("userIds" to uncheckedUsers.toTypedArray())
            result = userApi.followUser(params)
        } catch (e: Exception) {
            // ignore
        }
        TraceLog.beginTrace("getFollowAllLoading", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        TraceLog.endTrace("getFollowAllLoading", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
        // Cleared before the result is checked, so the loading indicator stops on failure too.
        loadingState.postValue(false)
        if (result != null && result.isSuccess()) {
            TraceLog.beginTrace("getFinish", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            TraceLog.endTrace("getFinish", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel")
            busEvents.postValue(1)
        } else {
            // When the request threw, result is null and a null message is passed on.
            ToastHelper.showText(result?.message)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserRecommendViewModel\$followAll\$1")
    }
}
