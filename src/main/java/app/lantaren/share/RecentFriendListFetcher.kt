/*
 * Asks the room service for the invite status of the given user ids and publishes the result to
 * the view model's allUsers. The request is built and sent inside a try, so a thrown exception
 * becomes a null response and is handled like a failed reply. On failure the server's message is
 * shown if it is non-empty; otherwise a generic network-error toast is shown.
 */
package app.lantaren.share

import app.logging.LogUtils
import app.model2.FamilyUserInfoResponse
import app.model2.RoomUserIdsRequest
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.UiRunnable
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.share.ShareRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo

suspend fun fetchRecentFriendList(
    userIds: List<String>,
    roomId: String,
    viewModel: ShareRoomViewModel
) {
    // Results go to allUsers: a list on success, null on any failure.
    val response = viewModel.allUsers
    val responseBean = try {
        val memberIdsRequest = RoomUserIdsRequest()
        memberIdsRequest.userIds = userIds
        val roomApi = ApiProvider.createService(RoomApi::class.java)
        roomApi.getInviteStatusByUserIds(memberIdsRequest)
    } catch (e: Exception) {
        LogUtils.errorWithStack("getLatestConversation fail roomId=$roomId ", e)
        null
    }
    val body = responseBean?.body
    if (responseBean != null && responseBean.isSuccess && body != null) {
        // The body is cast without a check, so a successful reply must carry a
        // FamilyUserInfoResponse; this cast is outside the try.
        val conversationResponse = body as FamilyUserInfoResponse
        val beans: MutableList<BlockedUserInfo> = ArrayList()
        // A null user list still posts an empty list, so observers can tell "no users" apart from
        // failure.
        conversationResponse.familyUserInfoList?.let { beans.addAll(it) }
        response.postValue(beans)
    } else {
        response.postValue(null)
        if (responseBean?.message?.isNotEmpty() == true) {
            ThreadUtils.post(UiRunnable(responseBean.message, 0xC))
        } else {
            ShareRoomViewModel.showToast(R.string.network_error_code)
        }
    }
}
