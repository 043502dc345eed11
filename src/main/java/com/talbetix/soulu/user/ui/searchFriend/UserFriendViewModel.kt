/*
 * Holds the state for a user search page and two paged user lists. The page values come either
 * from a Factory that is given them directly or from the SavedStateHandle keys pageType, userId
 * and user_type. Each list merges a paging flow, cached in viewModelScope, with a refresh channel
 * whose emissions become empty PagingData. The first list pages by a string key and gets searchKey
 * through a lambda. The second list pages by page number through PostsPosLoader.
 */
package com.talbetix.soulu.user.ui.searchFriend

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.SearchUserParentBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import app.paging.PagedListLoader
import paging.PagingHolder
import app.user.ui.PostsLoader
import app.user.ui.PostsPosLoader

class UserFriendViewModel(
    val pageType: String?,
     val userId:String?,
    savedStateHandle: SavedStateHandle,
    val userType:Int?
) : ViewModel() {

    /**
     * Starts empty rather than null. The first list's loader reads it through a lambda, so a later
     * change applies from its next load.
     */
    var searchKey: String? = ""

    /** The search's last answer (users and friends found), for the result list. */
    val resultData = MutableStateFlow<SearchUserParentBean?>(null)

    /** Built by the page's SavedStateViewModelFactory from its arguments. */
    constructor(handle: SavedStateHandle) : this(
        handle.get<String>("pageType"),
        handle.get<String>("userId"),
        handle,
        handle.get<Int>("user_type")
    )

    /**
     * Passes its own pageType, userId and userType to the main constructor, so these are used
     * instead of any values in the handle; the handle is still passed along.
     */
    class Factory(
        private val pageType: String?,
        private val userId: String?,
        param3: String?,
        private val userType: Int?,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        // Unchecked cast: create returns this view model whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return UserFriendViewModel(
                pageType,
                userId,
                handle,
                userType
            ) as T
        }
    }

    /**
     * Emits the first list's pages, and an empty PagingData from the channel clears the list until
     * the loader emits again.
     */
    val pagingData: Flow<PagingData<BlockedUserInfo>>

    val secondPagingData: Flow<PagingData<BlockedUserInfo>>

    init {
        // One conflated channel shared by both lists; each emission resets a list to empty
        val refreshChannel = Channel<Unit>(Channel.CONFLATED)
        pagingData = merge(
            refreshChannel
                .receiveAsFlow()
                .map { PagingData.empty<BlockedUserInfo>() },
            PagedListLoader<BlockedUserInfo>({ key, size ->
                PostsLoader(this@UserFriendViewModel)(key ?: "", size).orEmpty()
            }) { searchKey }
                .createFlow()
                .cachedIn(viewModelScope)
        )

        // receiveAsFlow hands each channel element to only one collector, so with both lists
        // collecting, one refresh clears just one of them.
        secondPagingData =  merge(
            refreshChannel
                .receiveAsFlow()
                .map { PagingData.empty<BlockedUserInfo>() },
            PagingHolder<BlockedUserInfo>({ page, size ->
                PostsPosLoader(this@UserFriendViewModel)(page, size).orEmpty()
            }).createFlow().cachedIn(this.viewModelScope)
        )
    }





}
