/*
 * Holds the share page state: four BlockedUserInfo lists, an enabled flag, tab visibility, error
 * and result values, and a cached share link. getShareLink fetches the link from RoomApi only
 * while none is cached, showing a loading dialog, and answers later calls from the cache. The
 * friend and recent conversation lists are loaded by fetchFriendList and fetchRecentFriendList,
 * which receive this view model. All coroutines run in viewModelScope, so they stop when the view
 * model is cleared.
 */
package com.talbetix.func.lantaren.share.pay

import com.talbetix.soulu.R
import torrevik.fetchFriendList
import torrevik.fetchRecentFriendList
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationListUtils
import com.talbetix.soulu.common.utils.showLoadingDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.LogUtils
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.soulu.common.data.BlockedUserInfo
import app.util.showLoadingDialog
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.launch

class TorreVikViewModel : ViewModel() {
    // 存储黑名单用户数据
    val blockedUsersA = MutableLiveData<List<BlockedUserInfo>>()
    val blockedUsersB = MutableLiveData<List<BlockedUserInfo>>()
    val blockedUsersC = MutableLiveData<List<BlockedUserInfo>>()
    val blockedUsersD = MutableLiveData<List<BlockedUserInfo>>()
    val isEnabled = MutableLiveData<Boolean>()
    /**
     * The first tab starts hidden and the other three start shown.
     */
    val tabVisibility = booleanArrayOf(false, true, true, true)

    val errorMessage = MutableLiveData<String>()

    /** Set true once a share has been handed to the chosen app. */
    val resultLiveData = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun showToast(msgId: Int) {
            ThreadUtils.execute { ToastHelper.showStringResToast(msgId) }
        }
    }

    fun getShareLink(activity: FragmentActivity?, callback: ((String?) -> Unit)?) {
        // A null or empty link starts a fetch, so two calls made before the first fetch ends each
        // make a request.
        if (shareLink.isNullOrEmpty()) {
            viewModelScope.launch {
                val loadingDialog = showLoadingDialog(activity)
                val response = try {
                    ApiProvider.createService(RoomApi::class.java).getChannelShareUrl()
                } catch (e: Exception) {
                    LogUtils.errorWithStack("getTorreVikLink fail", e)
                    null
                }
                val body = response?.body
                // The link is set only by a successful response with a body; on failure or an
                // exception it keeps its old value, and the callback receives that value.
                if (response?.isSuccess == true && body != null) {
                    shareLink = body.shareUrl
                } else {
                    Log.e("getTorreVikLink error", response?.message)
                }
                loadingDialog?.dismiss()
                callback?.invoke(shareLink)
            }
        } else {
            callback?.invoke(shareLink)
        }
    }

    var shareLink: String? = null

    /** A page of the friend list of [listType] (1 friends, 2 follows, 3 followers); [lastId] pages on. */
    fun loadFriend(listType: Int, lastId: String = "") {
        viewModelScope.launch { fetchFriendList(listType, this@TorreVikViewModel, lastId) }
    }

    /** The users of the [count] latest conversations, into the first list. */
    fun loadLatestConversation(count: Int) {
        ConversationListUtils.getLatestConversation(count,
            { uids -> viewModelScope.launch { fetchRecentFriendList(uids.map { it.toString() }, this@TorreVikViewModel) } },
            { _, _ ->
                blockedUsersA.postValue(blockedUsersA.value)
                showToast(R.string.network_error_code)
            })
    }
}
