/*
 * Supplies a paged list of one room's members for a single role, plus that role's member limit, to
 * the UI. Each page request in posts calls getRoomUserList with the cursor key, a page size of
 * "20" and role code "1" for userType 0 or "4" for userType 1. The same request posts the role's
 * maximum into the matching LiveData. load repeats the first-page request only to refresh that
 * limit. Factory passes the role and room id into the model.
 */
package com.talbetix.soulu.user.ui.identity

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.BlockedUserInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.paging.PagedListLoader

/**
 * A userType of 0 lists admins and 1 lists guests. Any other value gives empty pages, and load
 * then treats the value as a guest request.
 */
class IdentityListViewModel(
    private val userType: Int = 1, private val roomId: String = ""
) : ViewModel() {

    /**
     * This is posted from background coroutines by both load and the page loader, and only when
     * userType is 0.
     */
    val maxAdminNum: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * This is posted only when userType is not 0 (from load) or is exactly 1 (from the page
     * loader).
     */
    val maxGuestNum: MutableLiveData<Int> = MutableLiveData<Int>()

    /** The page (0, the first) and page size of the limits request made after each refresh. */
    val page = 0
    val size = 20

    /**
     * Requests the first page of [size] users ([page] is always 0) only for the room's limits, posting
     * [maxAdminNum] for admins (type 0) and [maxGuestNum] for guests; a failure changes nothing.
     */
    fun load(page: Int, size: Int) {
        viewModelScope.launch {
            try {
                // The null key asks for the first page, and the size is sent as a string.
                val body = ApiProvider.createService(UserApi::class.java)
                    .getRoomUserList(roomId, size.toString(), null, if (userType == 0) "1" else "4")
                    .body
                // The value is posted rather than set because it may run off the main thread.
                if (userType == 0) maxAdminNum.postValue(body.adminMaxNum) else maxGuestNum.postValue(body.guestMaxNum)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Every value from the channel resets the list to empty paging data
    val posts: Flow<PagingData<BlockedUserInfo>> = merge(
        Channel<Unit>(Channel.CONFLATED).receiveAsFlow().map { PagingData.empty<BlockedUserInfo>() },
        PagedListLoader<BlockedUserInfo>({ key: String?, _: Int ->
            when (userType) {
                // The loader passes the previous page's cursor as key, null for the first page.
                // The Int argument is not read.
                0 -> {
                    val response = ApiProvider.createService(UserApi::class.java)
                        .getRoomUserList(roomId, "20", key, "1")
                    maxAdminNum.postValue(response.body.adminMaxNum)
                    // A null or empty userList becomes emptyList(), so the loader never receives
                    // null.
                    response.body.userList.takeUnless { it.isNullOrEmpty() } ?: emptyList()
                }

                1 -> {
                    val response = ApiProvider.createService(UserApi::class.java)
                        .getRoomUserList(roomId, "20", key, "4")
                    maxGuestNum.postValue(response.body.guestMaxNum)
                    response.body.userList.takeUnless { it.isNullOrEmpty() } ?: emptyList()
                }

                else -> emptyList()
            }
        }, { it.userId }).createFlow().cachedIn(viewModelScope)
    )

    /**
     * Lets a ViewModelProvider build the model with a role and room id. No default arguments are
     * given to the saved-state factory.
     */
    class Factory(
        private val userType: Int,
        private val roomId: String,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String, modelClass: Class<T>, handle: SavedStateHandle
        ): T {
            // Returns a new model for whatever modelClass is asked for, cast unchecked to T.
            return IdentityListViewModel(userType, roomId) as T
        }
    }
}
