/*
 * Fetches recommended users through UserApi and passes the response body to
 * RecFriendsListViewModel.postData, inside a begin/end trace pair keyed by the same two strings.
 */
package app.friends.ui

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.user.ui.friends.RecFriendsListViewModel

internal class LoadFriendsContinuation(
    private val model: RecFriendsListViewModel,
    private val refresh: Boolean
) {
    suspend fun invokeSuspend() {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel\$loadData\$1"
        )
        val list =
            try {
                ApiProvider.createService(UserApi::class.java)
                    .getRecommendUsers()
            } catch (e: Exception) {
                // Any exception becomes a null response, so postData still runs, with null items
                // and the caller's refresh flag.
                null
            }
        val items = list?.body
        model.postData(items, this.refresh)
        // Only a successful response leads to a second postData call, with an empty list and
        // refresh false.
        if (list != null && list.isSuccess()) {
            model.postData(emptyList(), false)
        }
        TraceLog.endTrace(
            "invokeSuspend",
            "com/talbetix/soulu/user/ui/friends/RecFriendsListViewModel\$loadData\$1"
        )
    }
}
