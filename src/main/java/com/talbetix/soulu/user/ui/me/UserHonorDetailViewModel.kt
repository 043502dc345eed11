/*
 * Loads a user's achieved honors page by page and publishes them as list states, plus a loading
 * state, for a screen to observe. requestPage fetches one page and either replaces or extends a
 * shared list. It then moves an id cursor to the last item. canLoadMore blocks further calls while
 * a request is running or once the cursor runs out. The Factory passes the visited user id in.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.HonorDetailModel
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.session.UserInfoService

class UserHonorDetailViewModel(private val visitUserId: String?) : BaseViewModel() {

    val listLiveData = MutableLiveData<ListUiState<HonorDetailModel>>()

    val loadingLiveData = MutableLiveData<LoadingState>()

    private val dataList = arrayListOf<HonorDetailModel>()

    private var hasMore: Boolean = true
    private var lastId: Int = 0
    private var isLoading: Boolean = false

    fun requestPage(isRefresh: Boolean) {
        isLoading = true
        loadingLiveData.postValue(LoadingState.Loading())
        viewModelScope.launch {
            var error: Exception? = null
            val response = try {
                val service = ApiProvider.createService(UserApi::class.java)
                // A null user id is sent when UserInfoService.isMe says the visited id is the
                // signed-in user's own.
                val resolvedUserId = visitUserId.takeIf { !UserInfoService.isMe(it) }
                service.getAchievedHonorPage(
                    resolvedUserId,
                    if (isRefresh) null else lastId
                )
            } catch (e: Exception) {
                error = e
                null
            }
            if (response?.isSuccess() == true) {
                val modelList = response.body ?: emptyList()
                if (isRefresh) dataList.clear()
                dataList.addAll(modelList)
                // Posts a copy, so observers never see later appends to dataList.
                listLiveData.postValue(if (dataList.isEmpty()) ListUiState.Empty else ListUiState.Success(dataList.toList()))
                val lastItem = modelList.lastOrNull()
                val nextCursor = lastItem?.id
                // Paging stops when a page is empty or its last item has no id; a page ending at
                // id 42 sets the next cursor to 42.
                hasMore = modelList.isNotEmpty() && nextCursor != null
                if (nextCursor != null) lastId = nextCursor
            } else if (!isRefresh) {
                // A failed next page keeps the list on screen.
                listLiveData.postValue(ListUiState.PagingError)
            } else {
                // When no exception was caught, the error wraps the response message, which may be
                // null.
                listLiveData.postValue(ListUiState.Error(error ?: Exception(response?.message)))
            }
            isLoading = false
            loadingLiveData.postValue(LoadingState.Idle)
        }
    }

    fun canLoadMore(): Boolean = hasMore && !isLoading


    class Factory(private val userId: String?) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            return UserHonorDetailViewModel(userId) as T
        }
    }


}
