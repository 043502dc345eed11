/*
 * Supplies paged room lists to the UI: one flow for a tab's rooms and one for keyword search
 * results. Each tab page request first tries a locally buffered first page for cacheable tabs,
 * otherwise calls the network, reports the outcome and timing, dedups popular rooms, and writes
 * the first ten rooms back to the buffer. Mutable fields such as useDirectApi, searchKeyword and
 * channelTag are read inside each request, so they take effect on the next load. Unfollowed rooms
 * are filtered out of the tab flow through a state flow combined with the paged data.
 */
package com.talbetix.func.lantaren.ui.roomlist

import app.paging.PagedListLoader
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.savedstate.SavedStateRegistryOwner
import app.lantaren.RoomApi
import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.SearchRoomParentBean
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import paging.PagingHolder
import app.lantaren.report.ReportParams
import app.lantaren.report.RoomFilter
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.StringCryptoUtil

class RoomListViewModel(
    val roomTab: String?, savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * When true, requests skip the buffer and fetchRoomPage and call the joined or followed
     * endpoints scoped by channelTag. They send no refresh reports and write no cache. Any other
     * tab gets a null response and so an empty page.
     */
    var useDirectApi = false
    /**
     * Once a buffered page is served this stays true for the ViewModel, so later network pages are
     * also marked autoRefresh and send no success report.
     */
    var fromCache = false
    /**
     * Last room of the latest page whose sortId is neither null nor "-1". getKey hands that sortId
     * to the loader as the next page key.
     */
    var lastSortedRoom: RoomInfo? = null
    var searchKeyword: String? = ""
    var channelTag: String? = ""
    /**
     * Only the first request passes true to the buffer read; it is cleared right after.
     */
    var shouldReadCache = true
    /**
     * Ids of popular rooms already emitted. It is cleared when the first page (null key) loads.
     * Key and value are the same id.
     */
    val popularRoomDeDup = HashMap<Long, Long>()
    /**
     * Updated after every network response, whether or not it succeeded.
     */
    var lastUpdateTime = System.currentTimeMillis()

    // Each signal on this channel emits an empty PagingData into both flows
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    /** The rooms unfollowed while this list is shown, by system id; the following list leaves them out. */
    private val cancelledFollows = MutableStateFlow<Set<Long>>(emptySet())

    /** Room [roomSystemId] is no longer followed: the following list drops it. */
    fun cancelFollow(roomSystemId: Long) {
        // On other tabs the call does nothing. Each add builds a new set, so the StateFlow emits
        // and combine refilters the current data: after cancelFollow(42), room 42 disappears
        // without a reload.
        if (roomTab == "following") cancelledFollows.value = cancelledFollows.value + roomSystemId
    }

    // Tabs whose first page is buffered locally
    fun isCacheableTab(): Boolean {
        return roomTab == "popular" || roomTab == "recently" ||
            roomTab == "joined" || roomTab == "following"
    }

    /**
     * combine re-emits whenever either the paged data or the cancelled set changes. cachedIn keeps
     * loaded pages alive in viewModelScope across collectors.
     */
    val postsFlow: Flow<PagingData<RoomInfo>> = combine(merge(
        refreshChannel.receiveAsFlow().map { PagingData.empty() },
        PagedListLoader<RoomInfo>(request = { pageKey, _ ->
            val tab = roomTab
            val reportStartTime = SystemClock.elapsedRealtime()
            var data: List<RoomInfo>? = null
            if (!useDirectApi && isCacheableTab()) {
                val key = "room_list_info_vo_$tab"
                // Captured before shouldReadCache is reset below.
                val canRead = shouldReadCache
                val type = object : TypeToken<List<RoomInfo>>() {}.type
                // Unchecked cast of the buffer result; null or empty means fall through to the
                // network.
                data = GsonInfoBuffer.getGsonBufferInfo(key, type, canRead) as List<RoomInfo>?
                shouldReadCache = false
            }

            if (!data.isNullOrEmpty()) {
                Log.d("RoomList-------", "\u52a0\u8f7d\u5386\u53f2\u6570\u636e$tab")
                fromCache = true
            } else {
                // Tabs not handled by either branch yield null, which later becomes an empty page
                // rather than an error.
                val responseEntity: ResponseEntity<List<RoomInfo>>? = try {
                    if (useDirectApi) {
                        when (tab) {
                            "joined" -> ApiProvider.createService(RoomApi::class.java)
                                .getUserJoinedRooms(pageKey, channelTag)
                            "following" -> ApiProvider.createService(RoomApi::class.java)
                                .getUserFollowedRooms(pageKey, channelTag)
                            else -> null
                        }
                    } else {
                        fetchRoomPage(pageKey, tab)
                    }
                } catch (e: Exception) {
                    if (!useDirectApi) {
                        // The first page (null key) reports the parameter saved for this tab, or
                        // "down" if none is saved; later pages report "up".
                        val action = if (pageKey == null) (ReportParams.params[tab].takeUnless { it.isNullOrEmpty() } ?: "down") else "up"
                        ExperimentEventHandler.newReport("room_refresh")
                            .itemId(action)
                            .extra("failed")
                            .actionParam((SystemClock.elapsedRealtime() - reportStartTime).toString())
                            .extra1("0")
                            .extra2("$e ${e.message}")
                            .refer(RoomListFragment.SourceNames.getSourceName(tab, useDirectApi, UserInfoService.isMe(channelTag)))
                            .send()
                    }
                    // Rethrown after reporting, so the pager still sees the failure.
                    throw e
                }
                lastUpdateTime = System.currentTimeMillis()
                // Skipped once fromCache is true, so only fresh network loads are reported.
                if (responseEntity != null && !fromCache) {
                    val action = if (pageKey == null) (ReportParams.params[tab].takeUnless { it.isNullOrEmpty() } ?: "down") else "up"
                    ExperimentEventHandler.newReport("room_refresh")
                        .itemId(action)
                        .extra(if (responseEntity.isSuccess) "success" else "failed")
                        .actionParam((SystemClock.elapsedRealtime() - reportStartTime).toString())
                        .extra1(responseEntity.body?.size.toString())
                        .extra2("${responseEntity.code} ${responseEntity.message}")
                        .refer(RoomListFragment.SourceNames.getSourceName(tab, useDirectApi, UserInfoService.isMe(channelTag)))
                        .send()
                }
                // Clears the saved parameter so the next refresh reports "down" unless it is set
                // again.
                ReportParams.putParam(tab, "")
                // Thrown after the report, so an unsuccessful response is both logged and surfaced
                // as a load error.
                if (responseEntity != null && !responseEntity.isSuccess) {
                    throw Exception(responseEntity.message)
                }
                data = responseEntity?.body ?: ArrayList()
                Log.d("RoomList-------", "\u52a0\u8f7d\u6700\u65b0\u6570\u636e$tab")
            }

            val roomList: List<RoomInfo> = data ?: emptyList()
            val rooms = ArrayList<RoomInfo>()
            if (tab == "popular") {
                // Example: page one has ids 5 and 7, page two has 7 and 9; page two then emits
                // only 9.
                if (pageKey == null) popularRoomDeDup.clear()
                for (room in roomList) {
                    room.roomSystemId?.toLong()?.let { id ->
                        if (!popularRoomDeDup.containsKey(id)) {
                            rooms.add(room)
                            popularRoomDeDup[id] = id
                        }
                    }
                    // Rooms without an id are always kept, since they cannot be checked against
                    // the map.
                    if (room.roomSystemId == null) rooms.add(room)
                }
            } else {
                rooms.addAll(roomList)
            }

            if (fromCache) for (room in rooms) room.autoRefresh = true
            lastSortedRoom = (rooms.lastOrNull { it.sortId != null && it.sortId != "-1" })

            withContext(Dispatchers.IO) { rooms.forEach { RoomFilter.getInstance().loadReportTime(it) } }

            if (!useDirectApi) {
                // Caching errors are swallowed so that a buffer failure never fails the page.
                try {
                    if (isCacheableTab() && pageKey == null) {
                        // Caches at most the first ten rooms of the raw response, taken before
                        // dedup, and only on the first page.
                        val toCache = roomList.let { it.subList(0, minOf(it.size, 10)) }
                        GsonInfoBuffer.setGsonBufferInfo("room_list_info_vo_$tab", toCache)
                    }
                } catch (_: Exception) {}
            }
            rooms
        }, getKey = { lastSortedRoom?.sortId }).createFlow().cachedIn(viewModelScope)
    ), cancelledFollows) { data, cancelled -> data.filter { it.roomSystemId !in cancelled } }

    /**
     * Maps a tab to its endpoint; related tabs and global tabs use different calls, and unknown
     * tabs return null.
     */
    private suspend fun fetchRoomPage(pageKey: String?, tab: String?): ResponseEntity<List<RoomInfo>>? {
        return when (tab) {
            "recently", "joined", "following" -> ApiProvider.createService(RoomApi::class.java)
                .getRelatedRooms(pageKey, tab)
            "popular", "new", "live" -> ApiProvider.createService(RoomApi::class.java)
                .getAllRooms(pageKey, tab)
            else -> null
        }
    }

    /**
     * Search pages are zero-based here and sent as page + 1. An empty keyword sends no request and
     * yields an empty page.
     */
    val searchResultsFlow: Flow<PagingData<RoomInfo>> = merge(
        refreshChannel.receiveAsFlow().map { PagingData.empty() },
        PagingHolder<RoomInfo>(sourceFactory = { page, _ ->
            val kw = searchKeyword
            val responseEntity: ResponseEntity<SearchRoomParentBean>? =
                if (!kw.isNullOrEmpty()) {
                    TtRetrofitUtils.createService(RoomApi::class.java)
                        .searchRooms(kw, (page + 1).toString(), "room")
                } else null
            if (responseEntity != null && !responseEntity.isSuccess) throw Exception(responseEntity.message)
            val rooms = responseEntity?.body?.room ?: ArrayList()
            if (page == 0 && !kw.isNullOrEmpty()) {
                // Reported once per search, on the first page, recording whether any room matched.
                StringCryptoUtil.logReport("room_search_result", kw, null,
                    if (rooms.isEmpty()) "no" else "yes", null, null, null, null, null)
            }
            withContext(Dispatchers.IO) { rooms.forEach { RoomFilter.getInstance().loadReportTime(it) } }
            rooms
        }).createFlow().cachedIn(viewModelScope)
    )

    /**
     * Passes the tab and the saved-state handle into each ViewModel it creates.
     */
    class Factory(val roomTab: String?, savedStateRegistryOwner: SavedStateRegistryOwner) :
        AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // Unchecked cast: the factory returns a RoomListViewModel whatever modelClass is
            // requested.
            return RoomListViewModel(roomTab, handle) as T
        }
    }
}
