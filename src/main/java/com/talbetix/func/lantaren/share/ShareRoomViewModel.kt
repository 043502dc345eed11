package com.talbetix.func.lantaren.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.LogUtils
import app.model2.FamilyUserInfoResponse
import app.model2.RoomUserIdsRequest
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationListUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one share-target list per user type: 0 recent conversations, 1 friends, 2 follows, 3
 * followers. Lists are posted from background threads, so observers get them on the main thread.
 */
class ShareRoomViewModel : ViewModel() {

    @JvmField val allUsers = MutableLiveData<List<BlockedUserInfo>>()
    val friendList = MutableLiveData<List<BlockedUserInfo>>()
    val followList = MutableLiveData<List<BlockedUserInfo>>()
    val followerList = MutableLiveData<List<BlockedUserInfo>>()
    val loading = MutableLiveData<Boolean>()

    // Indexed by user type: whether more pages can be loaded
    val hasMore = booleanArrayOf(false, true, true, true)
    val searchKeyword = MutableLiveData<String>()

    /**
     * An empty lastId asks for the first page and replaces the list; a non-empty lastId asks for
     * the next page and merges with the list already held.
     */
    fun getFriendList(userType: Int, roomId: String, lastId: String) {
        LogUtils.info("ShareRoomViewModel.getFriendList roomId:$roomId userType:$userType lastId:$lastId")
        // Type 0 comes from up to 30 recent conversations, whose users the server then describes;
        // it is not paged, so hasMore[0] stays false.
        if (userType == 0) {
            ConversationListUtils.getLatestConversation(30,
                { conversations -> loadConversationUsers(conversations.map { it.toString() }) },
                { _, _ -> allUsers.postValue(null) })
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val mutableLiveData = when (userType) {
                1 -> friendList
                2 -> followList
                3 -> followerList
                else -> return@launch
            }
            val type = when (userType) {
                1 -> "friend"
                2 -> "follow"
                else -> "follower"
            }
            val responseEntity = try {
                // A thrown call is treated like a failed response, so it shows the error toast
                // below instead of crashing the coroutine.
                ApiProvider.createService(RoomApi::class.java).getFamilyInvitationList(type, lastId)
            } catch (_: Exception) {
                null
            }
            // The list has been asked of the server once, whatever the answer.
            syncedLists.add(type)
            if (responseEntity != null && responseEntity.isSuccess) {
                var familyUserInfoResponse = responseEntity.body
                if (familyUserInfoResponse != null) {
                    val arrayList = ArrayList<BlockedUserInfo>()
                    familyUserInfoResponse = familyUserInfoResponse as FamilyUserInfoResponse
                    val familyUserInfoList = familyUserInfoResponse.familyUserInfoList
                    if (familyUserInfoList != null) {
                        arrayList.addAll(familyUserInfoList)
                    }
                    // A page with fewer than 10 entries is taken as the last one, for example 7
                    // results ends paging. Only a first page sets hasMore back to true, so a later
                    // full page never re-opens a finished list.
                    if (arrayList.size < 10) {
                        hasMore[userType] = false
                    } else if (lastId.isEmpty()) {
                        hasMore[userType] = true
                    }
                    if (lastId.isEmpty()) {
                        mutableLiveData.postValue(arrayList)
                        return@launch
                    }
                    val list = mutableLiveData.value
                    // The new page is placed after the items already held. If nothing is held
                    // yet, the page alone is posted.
                    mutableLiveData.postValue(if (list != null) list + arrayList else arrayList)
                    return@launch
                }
                mutableLiveData.postValue(ArrayList())
                return@launch
            }
            val message = responseEntity?.message
            // An empty or missing server message falls back to the generic network error string.
            if (message == null || message.length <= 0) {
                showToast(R.string.network_error_code)
            } else {
                ThreadUtils.runOnUiThread { ToastHelper.showToast(message) }
            }
            // On failure, a first-page request clears the list with null, while a later-page
            // request re-posts the current list so observers can end their loading state.
            if (lastId.isEmpty()) {
                mutableLiveData.postValue(null)
            } else {
                mutableLiveData.postValue(mutableLiveData.value)
            }
        }
    }

    /** The lists ("friend", "follow", "follower") already asked of the server. */
    private val syncedLists: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Whether list [key] ("friends", "follows" or "followers") has been asked of the server. */
    fun getListSynced(key: String): Boolean = syncedLists.contains(key.removeSuffix("s"))

    /** Posts the users of the recent conversations [userIds] to [allUsers]; null when they can't be had. */
    private fun loadConversationUsers(userIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                ApiProvider.createService(RoomApi::class.java)
                    .getInviteStatusByUserIds(RoomUserIdsRequest().apply { this.userIds = userIds })
            } catch (_: Exception) {
                null
            }
            allUsers.postValue(if (response != null && response.isSuccess) response.body?.familyUserInfoList else null)
        }
    }

    companion object {
        @JvmStatic
        fun showToast(i: Int) {
            ThreadUtils.runOnUiThread { ToastHelper.showToast(i) }
        }
    }
}
