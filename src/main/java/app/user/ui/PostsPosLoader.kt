/*
 * Searches users by the view model's searchKey and returns one page. It requests friend or user
 * results depending on pageType. The whole response goes to viewModel.resultData and the matching
 * list is returned. On the first page of a typeSearch screen it also reports whether anything was
 * found.
 */
package app.user.ui

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.StringCryptoUtil
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.SearchUserParentBean
import com.talbetix.soulu.user.ui.searchFriend.UserFriendViewModel

/**
 * [com.talbetix.soulu.user.ui.searchFriend.UserFriendViewModel] 中 `postsPos` 的搜索分页加载逻辑
 */
class PostsPosLoader(private val viewModel : UserFriendViewModel ){


    suspend operator fun invoke( page :Int, posLogId :Int):List<BlockedUserInfo>?{
        var msg: List<BlockedUserInfo>? = null
        val e = viewModel
        val key = e.searchKey
        // A null or zero-length key returns an empty list without calling the API.
        val condition = key == null || key!!.length == 0
        if (condition) {
            msg = emptyList<BlockedUserInfo>()
        } else {
            try {
                val api: UserApi
                var parentBean: SearchUserParentBean? = null
                if (viewModel.pageType == "type_send_friend") {
                    api = ApiProvider.createService(UserApi::class.java)
                    // The server page is one-based: page 0 is sent as "1", page 2 as "3".
                    val request = api.searchContent(key!!, (1 + page).toString(), "friend")
                    val result = request as ResponseEntity<SearchUserParentBean>
                    parentBean = result.body
                    msg = parentBean.friend
                } else {
                    // Any pageType other than type_send_friend, typeSearch included, takes the
                    // user list.
                    api = ApiProvider.createService(UserApi::class.java)
                    val request = api.searchContent(key!!, (1 + page).toString(), "user")
                    val result = request as ResponseEntity<SearchUserParentBean>
                    parentBean = result.body
                    msg = parentBean.user
                }
                // Reached only when the request succeeds; on failure resultData keeps its previous
                // value.
                viewModel.resultData.value = parentBean
            } catch (e: Exception) {
                msg = emptyList<BlockedUserInfo>()
            }

        }
        // The report is sent only for the first page, so later pages of the same query are not
        // reported again.
        if (page == 0) {
            if (viewModel.pageType == "typeSearch") {
                val searchKey = viewModel.searchKey
                val key2 = searchKey
                if (searchKey != null && key2!!.length != 0) {
                    val list = msg as List<BlockedUserInfo>
                    // The result flag is "0" when the returned list is empty and "1" otherwise,
                    // sent with the current searchKey.
                    StringCryptoUtil.logReport(
                        "user_search_result",
                        null as String?,
                        null,
                        if (list.isEmpty()) "0" else "1",
                        viewModel.searchKey ?: "",
                        null as String?,
                        null as String?,
                        null as String?,
                        null as String?,
                        2022,
                        null as String?,
                        null as String?
                    )
                }
            }

        }
        for (pos1 in msg!!.indices) {
            // 给每个数据添加类型标记
            (msg as List<BlockedUserInfo>?)?.get(pos1)?.TYPE = viewModel.pageType
        }
        return msg
    }
}
