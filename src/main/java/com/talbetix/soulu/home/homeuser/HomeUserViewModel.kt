/*
 * Supplies a paged stream of recommended users for one feed type. The posts flow merges two
 * sources: each signal on clearChannel emits an empty PagingData, and a PagedListLoader builds
 * each page from a locally stored list, a one-off preloaded response, or a network call. Each page
 * then drops users already shown, and the first page is written back to storage. Page loads share
 * shownUserIds, lastUserData, autoRefresh and useHistory, while the companion fields are shared by
 * every instance.
 */
package com.talbetix.soulu.home.homeuser

import android.text.TextUtils
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import app.content.api.ContentApi
import app.homeuser.bind.HomeUserDataTypeToken
import report.HomeUserShowReportCache
import com.talbetix.soulu.common.data.ResponseEntity
import app.event5.TopRankEvent
import app.homefilter.HomeFilterLiveData
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.network2.ApiProvider
import app.paging.PagedListLoader
import app.image.EventBus2
import app.image.JsonUtils
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.util.UserInfoKVUtils

class HomeUserViewModel(
    private val parentHomeViewModel: HomeViewModel?,
    savedStateHandle: SavedStateHandle,
    private val type: String
) : ViewModel() {

    /**
     * Passes the parent view model and feed type into each instance it creates; the
     * SavedStateHandle comes from the owner's saved-state registry.
     */
    class Factory(
        private val parentHomeViewModel: HomeViewModel?,
        owner: SavedStateRegistryOwner,
        private val type: String
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Unchecked cast: the factory always builds a HomeUserViewModel whatever modelClass is
            // requested.
            return HomeUserViewModel(parentHomeViewModel, handle, type) as T
        }
    }

    private var useHistory = true
    /**
     * Returns null when useHistory is off, when the stored string is empty, or when parsing
     * throws, so the caller falls back to the preload or the network.
     */
    private fun getHistoryInfo(): List<HomeUserData>? {
        val key = "recommend_stream_list$type"
        return try {
            (if (useHistory) {
                val json = UserInfoKVUtils.getUserInfoKv().getString2(key)
                if (TextUtils.isEmpty(json)) null else JsonUtils.fromJson(
                    json,
                    HomeUserDataTypeToken().type
                )
            } else null) as List<HomeUserData>?
        } catch (e: Exception) {
            null
        }
    }

    private var lastUserData: HomeUserData? = null
    /**
     * Set to true once stored history is used and never reset here, so items on all later pages
     * are also marked autoRefresh.
     */
    var autoRefresh = false
    /**
     * Ids of users already emitted since the last first-page load, used to skip repeats across
     * pages.
     */
    private val shownUserIds = HashSet<String>()

    // 每次收到都会先发出一个空的分页数据
    private val clearChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * flattenMerge collects both flows concurrently, so an empty emission from clearChannel can
     * arrive between loader pages.
     */
    val posts: Flow<PagingData<HomeUserData>> = flowOf(
        clearChannel.receiveAsFlow().map { PagingData.empty<HomeUserData>() },
        PagedListLoader<HomeUserData>(
            { lastId, loadSize ->
                //刷新一下首页TopRank数据
                if (lastId == null) {
                    // Only on a first-page load: uses the parent's stored top-rank data when
                    // refreshTopHistoryData returns true, otherwise requests it online.
                    parentHomeViewModel?.run {
                        if (parentHomeViewModel.refreshTopHistoryData()) {
                            //如果有数据就拿数据了,不用在线拿了
                        } else {
                            reqTopData()
                        }
                    }
                }


                // Blank filter values are turned into null before being sent.
                val latestFilterAgeMin: String? =
                    HomeFilterLiveData.ageMinLiveData.value.run { if (TextUtils.isEmpty(this)) null else this }
                val latestFilterAgeMax: String? =
                    HomeFilterLiveData.ageMaxLiveData.value.run { if (TextUtils.isEmpty(this)) null else this }
                val latestFilterGender: String? = if (HomeFilterLiveData.isBeautySwitchOpen) "1" else null

                // Stored history is skipped when the preloaded response is about to be consumed,
                // so the preload wins on the first recommend load.
                val historyInfo = if (!(firstLaunch && type == "recommend" && preloadResponse != null)) {
                    getHistoryInfo()
                } else null
                // From here on this instance never reads stored history again, so only its first
                // load can use it.
                setHistory(false)
                val list = if (!historyInfo.isNullOrEmpty()) {
                    //拿到历史数据的时候需要看看能不能自动刷新
                    autoRefresh = true
                    historyInfo
                } else null


                (if (list == null) {
                    // The preload is used once; clearing firstLaunch sends every later load, in
                    // every instance, to the network.
                    val response = if (firstLaunch && type == "recommend" && preloadResponse != null) {
                        firstLaunch = false
                        preloadResponse!!
                    } else {
                        ApiProvider.createService(ContentApi::class.java)
                            .getRecommendStream(type, lastId, latestFilterAgeMin, latestFilterAgeMax,
                                latestFilterGender)
                    }
                    // A failed response throws so the paging loader reports an error; code 181039
                    // also shows the message, turns the beauty switch off and posts a
                    // TopRankEvent.
                    if (response.isSuccess) response.body else {
                        // 181039 状态需单独处理
                        if (response.code == 181039) {
                            ToastHelper.showError(response.message)
                            HomeFilterLiveData.updateBeautySwitch(false)
                            EventBus2.Holder.instance.post(TopRankEvent())
                        }
                        throw Exception()
                    }
                } else list).run {
                    // A first-page load resets the report cache and the seen ids, so a refresh can
                    // show the same users again.
                    if (lastId == null) {
                        HomeUserShowReportCache.clear(type)
                        shownUserIds.clear()
                    }

                    // 避免重复数据
                    val filterList = mutableListOf<HomeUserData>()
                    // Entries without a userId are dropped, and repeats within one page are
                    // removed too: a page of [A, B, A, null] yields [A, B].
                    this?.forEach {
                        val currentUserId = it.userId ?: return@forEach
                        if (!shownUserIds.contains(currentUserId)) {
                            filterList.add(it)
                            shownUserIds.add(currentUserId)
                        }
                    }

                    //如果需要自动刷新的话之前的数据应该还是保持刷新的
                    if (autoRefresh) {
                        filterList.forEach {
                            it.autoRefresh = true
                        }
                    }

                    // 过滤接口返回
                    if (HomeFilterLiveData.isFilterOpen && lastId == null) {
                        // The filter result is reported only for a first page that did not come
                        // from stored history.
                        if (!autoRefresh) {
                            ExperimentEventHandler.newReport("filter_result")
                                .label(if (filterList.isEmpty()) "no" else "yes")
                                .refer(type)
                                .send()
                        }
                    }

                    // 过滤后没有上一条数据时加一项全过滤的状态
                    val last = lastUserData
                    // Appends one placeholder row when filtering is on, this is a later page, and
                    // the previous page produced no items, which left lastUserData null.
                    if (HomeFilterLiveData.isFilterOpen && last == null && lastId != null) {
                        filterList.add(HomeUserData().apply {
                            showStyle = "filter"
                        })
                    }

                    setResultUserListBuffer(lastId, filterList)
                    //找到最新的一条数据
                    filterList.firstOrNull()?.let {
                        setLastInfo(it)
                    } ?: apply {
                        setLastInfo(null)
                    }
                    filterList
                }
            },
            { it.userId }
        )
            .createFlow()
            .cachedIn(viewModelScope)
    ).flattenMerge()

    private fun setLastInfo(it: HomeUserData?) {
        lastUserData = it
    }

    private fun setHistory(it: Boolean) {
        useHistory = it
    }

    //对数据进行缓存
    private fun setResultUserListBuffer(lastId: String?, resultList: MutableList<HomeUserData>) {
        // Only first pages are stored, capped at ten items: a page of 25 stores items 0 to 9, a
        // page of 3 stores all three. Serialization and storage errors are ignored.
        if (lastId == null) {
            try {
                val subList = resultList.subList(0, min(resultList.size, 10))
                val Kvkey = "recommend_stream_list${type}"
                try {
                    val jsonArray = JsonUtils.toJson(subList)
                    UserInfoKVUtils.getUserInfoKv().putString2(Kvkey, jsonArray)
                } catch (ignored: Exception) {
                }
            } catch (ignored: Exception) {
            }
        }
    }

    fun getType() = type

    companion object {
        /**
         * These fields are process-wide, and firstLaunch becomes false the first time
         * preloadResponse is consumed.
         */
        var firstLaunch = true
        var preloadResponse: ResponseEntity<List<HomeUserData>>? = null
    }
}
