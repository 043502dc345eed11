package com.talbetix.func.lantaren.ui.mic.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.network2.TtRetrofitUtils
import app.paging.PagedListLoader
import app.session.UserInfoService
import app.lantaren.RoomApi
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.launch

class MicManagerListViewModel(
    val listType: Int?,
    val roomId: Long?,
) : ViewModel() {

    var page = 0

    var isLoading = false

    var isFinished = false

    var isInit: Boolean = false

    val selectedUser: MutableLiveData<BlockedUserInfo?> = MutableLiveData(null)

    /** In the applications list (type 1) this is the user-type filter sent with the request. */
    var type: Int
        get() = page
        set(value) { page = value }

    private val gson = Gson()

    private val requestPage: suspend (String?, Int) -> List<BlockedUserInfo> = requestPage@{ extra, _ ->
            val lastItem = extra?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, BlockedUserInfo::class.java) }

            val roomId = roomId?.toString()
            val sortId = lastItem?.sortId?.toString()
            val score = lastItem?.score?.toString()
            val dataList = when (listType) {
                // 申请列表
                1 -> {
                    if (lastItem != null) {
                        listOf()
                    } else {
                        TtRetrofitUtils.create(RoomApi::class.java).getMicApplyList(page, roomId).body
                    }
                }
                2 -> {
                    TtRetrofitUtils.create(RoomApi::class.java).getMicUserList(roomId, "20", sortId, score, "0").body.userList
                }
                3 -> {
                    TtRetrofitUtils.create(RoomApi::class.java).getMicUserList(roomId, "20", sortId, score, "1").body.userList
                }
                4 -> {
                    TtRetrofitUtils.create(RoomApi::class.java).getMicUserList(roomId, "20", sortId, score, "2").body.userList
                }
                5 -> {
                    TtRetrofitUtils.create(RoomApi::class.java).getMicUserList(roomId, "20", sortId, score, "3").body.userList
                }

                else -> {
                    listOf()
                }
            }.let { if (it.isNullOrEmpty()) listOf() else it }

            if (listType == 1) {
                dataList.withIndex().apply {
                    forEach {
                        if (TextUtils.equals(
                                it.value.userId,
                                UserInfoService.getUserInfo()?.userId
                            )
                        ) {
                            it.value.seqIndex = it.index
                            selectedUser.postValue(it.value)
                        }
                    }
                }

            }
            return@requestPage dataList
        }

    val pagingFlow =
        PagedListLoader(requestPage) { gson.toJson(it) }.createFlow().cachedIn(viewModelScope)

    /** Refuses [info]'s mic apply; [onSuccess] or [onFail] runs after the server answers. */
    fun blockUsers(info: BlockedUserInfo?, onSuccess: () -> Unit, onFail: () -> Unit) =
        processApply(info, "2", onSuccess, onFail)

    /** Accepts [info]'s mic apply. */
    fun unblockUsers(info: BlockedUserInfo?, onSuccess: () -> Unit, onFail: () -> Unit) =
        processApply(info, "1", onSuccess, onFail)

    private fun processApply(info: BlockedUserInfo?, status: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            val ok = try {
                TtRetrofitUtils.create(RoomApi::class.java).processMicApply(
                    mapOf("roomId" to roomId.toString(), "userId" to info?.userId.orEmpty(), "status" to status)
                ).isSuccess
            } catch (e: Exception) {
                false
            }
            if (ok) onSuccess() else onFail()
        }
    }

    /** Withdraws the caller's own mic apply, then runs [onDone]. */
    fun initPage(onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                TtRetrofitUtils.create(RoomApi::class.java).cancelMicApply(roomId?.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onDone()
        }
    }

    class Factory(val listType: Int?, val roomId: Long?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MicManagerListViewModel(listType, roomId) as T
        }
    }
}
