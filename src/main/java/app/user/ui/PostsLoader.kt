/*
 * Loads the user list for the view model. The API call is chosen from pageType and userType, and
 * every entry is tagged with pageType. For the send-friend pages with userType 0, it first
 * suspends on the IM conversation list, using the two callback classes. It then posts the
 * resulting ids to fetch family invite status.
 */
package app.user.ui

import app.login.google.ImConversationHolder
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.user.model.FamilyUserListResponse
import app.user.model.RoomRecentRequest
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.searchFriend.UserFriendViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [com.talbetix.soulu.user.ui.searchFriend.UserFriendViewModel] 中 `posts` 的分页加载逻辑
 */
class PostsLoader(private val viewModel : UserFriendViewModel ){

    /**
     * Routes on viewModel.pageType and userType, and never throws: a request failure or a null or
     * empty result yields an empty list. The page argument is not sent to any request here.
     */
    suspend operator fun invoke(keyWords :String, page :Int) :List<BlockedUserInfo>?{
        // Stays null until a branch assigns it; null and empty are both turned into an empty list
        // after the try.
        var body: List<BlockedUserInfo>? = null
        val api: UserApi
        // userType is read once, before any branch; null matches none of 0, 1 or 2.
        val typePage: Int? = viewModel.userType
        try {
            if (viewModel.pageType == "mate_history") {
                api = ApiProvider.createService(UserApi::class.java)
                val materHistory = api.getMaterHistory(keyWords!!)
                val result = materHistory as ResponseEntity<List<BlockedUserInfo>>
                body = result.body
            } else if (viewModel.pageType == "type_send_friend" || viewModel.pageType == "type_send_search_all") {
                if (typePage == 0) {
                    // 最近会话列表；监听为空时返回 null
                    val data =
                        suspendCoroutine<List<String>?> { it ->
                            val utils = ImConversationHolder.conversationListUtils
                            // Without a conversation holder the coroutine resumes with null at
                            // once, and those null ids are still set on the request.
                            if (utils == null) {
                                it.resume(null)
                            } else {
                                // Asks for 30 latest conversations; the coroutine stays suspended
                                // until one of the two callbacks resumes it.
                                utils.getLatestConversation(30,
                                    PostsSuccessCallback(it),
                                    PostsFailCallback(it)
                                )
                            }
                        }
                    val request = RoomRecentRequest()
                    request.setUserIds(data)
                    request.setType()
                    api = ApiProvider.createService(
                        UserApi::class.java
                    )
                    val familyInvitationStatus =
                        api.getFamilyInviteStatus(request)
                    val entity = familyInvitationStatus as ResponseEntity<FamilyUserListResponse>
                    val responseEntity: FamilyUserListResponse? = entity.body
                    // A missing body or list gives null here, which becomes an empty list after
                    // the try.
                    body = responseEntity?.familyUserInfoList as List<BlockedUserInfo>?
                } else {
                    api = ApiProvider.createService(UserApi::class.java)
                    var type = "follower"
                    // Maps userType to the relation filter: 1 gives friend, 2 gives follow, and
                    // null or any value other than 0, 1 and 2 gives follower.
                    if (typePage != null && typePage.toInt() == 1) {
                        type = "friend"
                    } else {
                        if (typePage != null && typePage.toInt() == 2) {
                            type = "follow"
                        }
                    }
                    val familyInvitationList = api.getFamilyInvitationList(type, keyWords!!)
                    val result = familyInvitationList as ResponseEntity<FamilyUserListResponse>
                    val responseEntity: FamilyUserListResponse? = result.body
                    body = responseEntity?.familyUserInfoList as List<BlockedUserInfo>?
                }
            } else {
                api = ApiProvider.createService(UserApi::class.java)
                // Any pageType not matched above searches the friends of viewModel.userId by
                // keyword.
                val friendsList = api.getFriendsList(viewModel.userId, keyWords)
                val result = friendsList as ResponseEntity<List<BlockedUserInfo>>
                body = result.body
            }
        } catch (e: Exception) {
            // Any exception, whether from a request or a failed cast, yields an empty list instead
            // of propagating.
            body = emptyList<BlockedUserInfo>()
        }
        // From here body is never null, so the loop below always runs.
        if (body == null || body.isEmpty()) {
            body = emptyList<BlockedUserInfo>()
        }
        body?.forEach { item ->
            // 给每个item添加类型标记
            item.TYPE = viewModel.pageType
            // Only the online-users page sets status to true; other pages leave status unchanged.
            if (viewModel.pageType == "typeOnlineUsers") {
                item.status = true
            }
        }
        return body

    }

}
