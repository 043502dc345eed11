/*
 * Loads paged user lists for relation screens, room member screens and user search, and picks the
 * backend request by the `param` mode string. It also publishes room counts and the visitor
 * privilege as LiveData. `Factory` builds the view model with fixed constructor values. `posts`
 * merges a clear signal with a loader whose fetch lambda branches on `param`. `postsPos` does the
 * same for search, but starts a new pager on each `searchTrigger` signal, and that pager reads the
 * mutable `searchKey` when it fetches. Callers should set `searchKey` before sending to
 * `searchTrigger`, because the signal carries no value.
 */
package com.talbetix.soulu.user.ui.setting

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
import app.session.FeatureFlags
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import app.paging.PagedListLoader
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import app.network2.UserApi as TtUserApi
import paging.PagingHolder
import report.logReport

/**
 * `param` is matched against the TYPE_ constants below, and any other value loads an empty list.
 * `sortType` is a var that is read on each visit or visitor fetch, so changing it affects later
 * loads.
 */
class UserLinkViewModel(
    val param: String?,
    val userId: String?,
    val roomId: String?,
    var sortType: String?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read by the search pager at each page fetch. A null or empty key returns an empty list
     * without a request, so a search sent before a key is set shows an empty page.
     */
    var searchKey: String? = ""

    /**
     * Set only when the first visitor page loads, then used to mark each visitor hidden when it is
     * not true.
     */
    val hasVisitorPrivilege = MutableLiveData<Boolean>()
    /**
     * Posted only by TYPE_MEMBER loads, as are `onlineMemberNum` and `admin`; `admin` holds
     * (current, max) admin counts.
     */
    val totalMemberNum: MutableLiveData<Int?> = MutableLiveData()
    val onlineMemberNum: MutableLiveData<Int?> = MutableLiveData()
    val admin: MutableLiveData<Pair<Int, Int>?> = MutableLiveData()
    /**
     * Posted only by TYPE_ONLINE_USERS loads, as is `onlineGuestNum`.
     */
    val onlineNum: MutableLiveData<Int?> = MutableLiveData()
    val onlineGuestNum: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Passes its stored values and the handle from the saved-state owner to the view model, and
     * casts the result to the requested class unchecked.
     */
    class Factory(
        private val param: String?,
        private val userId: String?,
        private val roomId: String?,
        private val sortType: String?,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = UserLinkViewModel(
            param = param,
            userId = userId,
            roomId = roomId,
            sortType = sortType,
            savedStateHandle = handle
        ) as T
    }

    // Each signal replaces the shown list with an empty page
    private val clearTrigger = Channel<Unit>(Channel.CONFLATED)

    /**
     * Emits an empty page on each clear signal, otherwise the loader's pages. `cachedIn` keeps
     * loaded pages in `viewModelScope` so collectors share them.
     */
    val posts: Flow<PagingData<BlockedUserInfo>> =
        merge(
            clearTrigger.receiveAsFlow().map { PagingData.empty<BlockedUserInfo>() },
            PagedListLoader<BlockedUserInfo>({ search: String?, _: Int ->
                var result: List<BlockedUserInfo>? = try {
                    // The loader's first argument is the key of the last row loaded (null for
                    // the first page), given by the key lambda passed beside this one; the load
                    // size is ignored.
                    when (param) {
                        // Member and online lists share one request, with room member type "0" for
                        // members, "1" for online users, and a page size of "20".
                        TYPE_MEMBER, TYPE_ONLINE_USERS -> {
                            // search has the form "<searchKey>#<roleType>"
                            val parseRoomMemberRole = search?.split("#")
                            // The literal text "null" maps to null. For example, "abc#null" gives
                            // searchKey "abc" and roleType null, and a null search leaves both
                            // null.
                            val searchKey = if ("null" == parseRoomMemberRole?.get(0)) null else parseRoomMemberRole?.get(0)
                            val roleType = if ("null" == parseRoomMemberRole?.get(1)) null else parseRoomMemberRole?.get(1)
                            val roomMemberType = if (param == TYPE_MEMBER) "0" else "1"
                            val body = TtRetrofitUtils.createService(TtUserApi::class.java)
                                .getRoomMembers(roomId, roomMemberType, "20", searchKey, roleType).body
                            if (param == TYPE_ONLINE_USERS) {
                                onlineNum.postValue(body.onlineNum.toInt())
                                onlineGuestNum.postValue(body.touristNums)
                            } else {
                                totalMemberNum.postValue(body.totalMemberNum.toInt())
                                onlineMemberNum.postValue(body.onlineMemberNum.toInt())
                                admin.postValue(Pair(body.adminCurrentNum, body.adminMaxNum))
                            }
                            body.userList
                        }

                        TYPE_FRIENDS -> {
                            ApiProvider.createService(UserApi::class.java).getUserList("friend", userId, search).body
                        }

                        // Requests the same "follow" relation as TYPE_FOLLOWING.
                        TYPE_FRIENDS_SHARE_ROOM -> {
                            ApiProvider.createService(UserApi::class.java).getUserList("follow", userId, search).body
                        }

                        TYPE_INTIMACY -> {
                            ApiProvider.createService(UserApi::class.java).getUserList("intimate", userId, search).body
                        }

                        TYPE_BLOCK -> {
                            ApiProvider.createService(UserApi::class.java).getBlacklist(userId, search).body
                        }

                        TYPE_FOLLOWING -> {
                            ApiProvider.createService(UserApi::class.java).getUserList("follow", userId, search).body
                        }

                        TYPE_FOLLOWERS -> {
                            ApiProvider.createService(UserApi::class.java).getUserList("follower", userId, search).body
                        }

                        TYPE_VISIT -> {
                            ApiProvider.createService(UserApi::class.java).getRelationList("visit", userId, search, sortType).body
                        }

                        TYPE_VISITORS -> {
                            // A null search marks the first page, so the privilege flag is
                            // refreshed once per load from the start.
                            if (search == null) {
                                hasVisitorPrivilege.value = FeatureFlags.isEnabled()
                            }
                            val list = ApiProvider.createService(UserApi::class.java)
                                .getRelationList("visitor", userId, search, sortType).body!!
                            if (list.isNotEmpty()) {
                                for (info in list) {
                                    // When the flag was never set, its null value counts as not
                                    // true, so visitors are hidden.
                                    info.setHideVisitor(hasVisitorPrivilege.value != true)
                                }
                            }
                            list
                        }

                        else -> emptyList()
                    }
                } catch (e: Exception) {
                    // Any failed request yields an empty page rather than an error.
                    emptyList()
                }
                // Replaces null with an empty list, so the loader always receives a list and the
                // tagging below always runs.
                if (result.isNullOrEmpty()) {
                    result = emptyList()
                }
                result?.let { list ->
                    for (i in list.indices) {
                        // Tags each row with the mode, and rows from the online list are also
                        // marked with status true.
                        list[i].TYPE = param
                        if (param == TYPE_ONLINE_USERS) {
                            list[i].setStatus(true)
                        }
                    }
                }
                result
            }, { click.LambdaDispatcher(this, 22).invoke(it) }).createFlow()
                .cachedIn(viewModelScope)
        )

    /**
     * Each send starts a fresh search pager through `flatMapLatest`, which cancels the previous
     * one. Being conflated, sends that arrive before they are collected merge into one.
     */
    val searchTrigger = Channel<Unit>(Channel.CONFLATED)

    /** The list this page shows: search results on the search page, the relation list elsewhere. */
    val pagingData: Flow<PagingData<BlockedUserInfo>>
        get() = if (param == TYPE_SEARCH) postsPos else posts
    /**
     * Until the first `searchTrigger` send, only clear signals produce pages.
     */
    val postsPos: Flow<PagingData<BlockedUserInfo>> =
        merge(
            clearTrigger.receiveAsFlow().map { PagingData.empty<BlockedUserInfo>() },
            searchTrigger.receiveAsFlow().flatMapLatest {
                PagingHolder({ page: Int, _: Int ->
                    val result = try {
                        // Other modes and blank keys skip the network.
                        if (param != TYPE_SEARCH || searchKey.isNullOrEmpty()) {
                            emptyList<BlockedUserInfo>()
                        } else {
                            // The pager's page index is 0-based and the request is 1-based, so
                            // page 0 requests "1".
                            ApiProvider.createService(TtUserApi::class.java)
                                .searchContent(searchKey, (page + 1).toString(), "user").body.user
                        }
                    } catch (e: Exception) {
                        emptyList<BlockedUserInfo>()
                    }
                    // Reports once per search, on the first page only, with searchType "1" when
                    // results came back and "0" otherwise.
                    if (page == 0 && param == TYPE_SEARCH) {
                        if (!searchKey.isNullOrEmpty()) {
                            logReport(
                                "user_search_result",
                                searchType = if (result.isEmpty()) "0" else "1",
                                query = searchKey.orEmpty()
                            )
                        }
                    }
                    result.also { list ->
                        if (list != null) {
                            for (i in list.indices) {
                                list[i].TYPE = param
                            }
                        }
                    }
                }).createFlow()
                    .cachedIn(viewModelScope)
            }
        )

    /**
     * These are the values `param` may take, and each one picks a request in the loaders above.
     */
    companion object {
        const val TYPE_FRIENDS = "typeFriends"
        const val TYPE_FRIENDS_SHARE_ROOM = "typeFriendsShareRoom"
        const val TYPE_FOLLOWING = "typeFollowing"
        const val TYPE_FOLLOWERS = "typeFollowers"
        const val TYPE_INTIMACY = "typeIntimacy"
        const val TYPE_BLOCK = "typeBlock"
        const val TYPE_VISITORS = "typeVisitors"  // 最近来访、谁看过我
        const val TYPE_VISIT = "typeVisit" //我来过
        const val TYPE_MEMBER = "typeMember"
        const val TYPE_ONLINE_USERS = "typeOnlineUsers"
        const val TYPE_SEARCH = "typeSearch"
    }
}
