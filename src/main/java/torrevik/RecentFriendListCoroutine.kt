/*
 * Requests the invite status of the given user ids and posts the returned user list into
 * blockedUsersA. On failure it posts null and shows a toast with the server message, or a generic
 * network error when there is none.
 */
package torrevik

import app.model2.RoomUserIdsRequest
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.share.pay.TorreVikViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo

suspend fun fetchRecentFriendList(uids: List<String>, viewModel: TorreVikViewModel) {
    val listData = viewModel.blockedUsersA
    
    val response = try {
        ApiProvider.createService(RoomApi::class.java).getInviteStatusByUserIds(
            RoomUserIdsRequest().apply {
                userIds = uids
            })
    } catch (e: Exception) {
        null
    }
    // Both a success flag and a non-null body are needed, so a successful response without a body
    // is handled as a failure.
    if (response?.isSuccess() == true && response.body != null) {
        val resp = response.body
        val userList = ArrayList<BlockedUserInfo>()
        // A null list from the server becomes an empty list, so a success never posts null.
        userList.addAll(resp.familyUserInfoList ?: emptyList())
        listData.postValue(userList)
    } else {
        listData.postValue(null)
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
    }
}
