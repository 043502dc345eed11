/*
 * Loads one page of the user list picked by listType (1, 2 or 3) from the room API, filtered by
 * filterText, and posts it into the matching list on the view model. An empty filter replaces the
 * held list, while a non-empty filter appends the page to it. tabVisibility for that list type
 * records whether the page came back full, at 10 or more entries. On failure, a toast shows the
 * server message or a generic network error.
 */
package torrevik

import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.share.pay.TorreVikViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo

suspend fun fetchFriendList(listType: Int, viewModel: TorreVikViewModel, filterText: String) {
    val listData = when (listType) {
        1 -> viewModel.blockedUsersB
        2 -> viewModel.blockedUsersC
        3 -> viewModel.blockedUsersD
        else -> null
    }
    // Any listType other than 1 to 3 returns here, before any request is made.
    if (listData == null) return
    
    val response = try {
        // Because of the check above, the else branch only ever handles listType 3.
        val type = when (listType) {
            1 -> "friend"
            2 -> "follow"
            else -> "follower"
        }
        ApiProvider.createService(RoomApi::class.java).getFamilyInvitationList(type, filterText)
    } catch (e: Exception) {
        // A thrown exception becomes a null response, which takes the failure branch below.
        null
    }
    if (response?.isSuccess() == true) {
        val resp = response.body
        if (resp != null) {
            val userList = ArrayList<BlockedUserInfo>()
            userList.addAll(resp.familyUserInfoList ?: emptyList())
            // 不足10条时标记无更多数据
            if (userList.size < 10) {
                // A short page sets the flag to false even while filtering, but only an unfiltered
                // page can set it to true. For example, 7 entries gives false, and 10 entries with
                // filter "ab" leaves the flag unchanged.
                viewModel.tabVisibility[listType] = false
            } else if (filterText.isEmpty()) {
                viewModel.tabVisibility[listType] = true
            }
            if (filterText.isEmpty()) {
                listData.postValue(userList)
            }else{
                // The next page goes after the current list; with nothing held yet, the page alone
                // is posted.
                listData.postValue(listData.value?.plus(userList) ?: userList)
            }
        } else {
            // A success with no body posts an empty list, not null.
            listData.postValue(ArrayList())
        }
    }else{
        val msg = response?.message
        if (msg != null){
            if (msg.isNotEmpty()){
                ThreadUtils.runOnUiThread { ToastHelper.showText(msg) }
            }else{
                TorreVikViewModel.showToast(R.string.network_error_code)
            }
        }else{
            TorreVikViewModel.showToast(R.string.network_error_code)
        }
        // On failure, an unfiltered load clears the list to null, while a filtered one re-posts
        // the list already held.
        if (filterText.isEmpty()) {
            listData.postValue(null)
        } else {

            listData.postValue(listData.value)
        }
    }
}
