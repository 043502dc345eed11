/*
 * Supplies the explore room list to the UI as paged data. loaderFactory fetches each page from
 * cache or RoomApi, reports timing and outcome, and stores a trimmed first page back into the
 * cache. PagedListLoader drives loaderFactory, and posts merges its cached flow with an empty
 * PagingData for each signal on channel. firstLoad and lastRefreshTime are state the loader reads
 * and writes.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import app.network2.TtRetrofitUtils
import app.paging.PagedListLoader
import app.util.AdjustEventSucceededListener
import app.lantaren.RoomApi
import app.lantaren.report.ExploreReportTimeJob
import app.lantaren.report.ReportParams
import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.app.LambdaDispatcher
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlin.math.min

class ExploreViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Creates ExploreViewModel with the SavedStateHandle supplied by the saved-state registry,
     * whatever modelClass is asked for.
     */
    class Factory(owner: SavedStateRegistryOwner, bundle: Bundle?) : AbstractSavedStateViewModelFactory(owner, bundle) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return ExploreViewModel(handle) as T
        }
    }

    val listType = "explore"
    /**
     * Set at construction and again after every network load; a cache hit leaves it unchanged.
     */
    var lastRefreshTime = System.currentTimeMillis()

    // 首次加载优先读取缓存；key 为空时请求首页，并缓存前 11 条
    private val loaderFactory: suspend (String?, Int) -> List<RoomInfo> = { key, _ ->
        val model = this@ExploreViewModel
        val listName = model.listType
        val startTime = SystemClock.elapsedRealtime()
        var arrayList: MutableList<RoomInfo> = ArrayList()
        val useCache = model.firstLoad
        val type = object : TypeToken<List<RoomInfo>>() {}.type
        val cached: List<RoomInfo>? = GsonInfoBuffer.getGsonBufferInfo("explore_list_info", type, useCache)
        model.firstLoad = false
        if (!cached.isNullOrEmpty()) {
            // firstLoad is read and then cleared before anything returns, so only the first call
            // passes true to the buffer; a non-empty result skips the network request and the
            // report below.
            arrayList.addAll(cached)
        } else {
            val api = TtRetrofitUtils.createService(RoomApi::class.java)
            val all = if (key != null) {
                api.getAllRooms(key, "exploreNew")
            } else {
                api.getExploreRooms()
            }
            arrayList = all.body.toMutableList()
            // For the first page, a second response is appended after the explore rooms only when
            // it succeeded and is non-empty.
            if (key == null) {
                val more = api.getAllRooms(key, "exploreNew")
                val body = more.body
                if (more.isSuccess && body != null && body.isNotEmpty()) {
                    arrayList.addAll(body)
                }
            }
            model.lastRefreshTime = System.currentTimeMillis()
            val listener = AdjustEventSucceededListener.reportFor("room_refresh")
            // Paged loads report "up"; the first page reports the stored param for this list, or
            // "down" when that is empty.
            val itemId = if (key == null) {
                val param = ReportParams.params[listName]
                if (TextUtils.isEmpty(param)) "down" else param
            } else {
                "up"
            }
            val body2 = all.body
            val size = body2?.let { body2.size }
            val time = (SystemClock.elapsedRealtime() - startTime).toString()
            val code = all.code.toString() + " " + all.message
            listener.itemId(itemId)
                .extra(if (all.isSuccess()) "success" else "failed")
                .actionParam(time)
                .extra1(size.toString())
                .extra2(code)
                .refer("explore")
                .send()
            // Clearing the param means the next first-page report falls back to "down" unless it
            // is set again.
            ReportParams.putParam(listName, "")
            // A failed request fails the load only when nothing was gathered, so rooms from the
            // second request still come through.
            if (!all.isSuccess && arrayList.isEmpty()) {
                throw Exception(all.message)
            }
        }
        if (key == null) {
            try {
                // With 30 rooms 11 are cached, with 5 rooms all 5; rooms read from the cache are
                // written back too. Errors are swallowed so caching cannot fail the load.
                val end = min(arrayList.size, 11)
                val subList = arrayList.subList(0, end)
                GsonInfoBuffer.setGsonBufferInfo("explore_list_info", subList)
            } catch (_: Exception) {
            }
        }
        withContext(Dispatchers.Default) { ExploreReportTimeJob(arrayList, null).invokeSuspend(Unit) }
        arrayList
    }

    /**
     * CONFLATED keeps only the latest pending signal, so several sends before collection yield one
     * empty PagingData.
     */
    private val channel: Channel<Unit> = Channel(Channel.CONFLATED)
    var firstLoad = true

    private val loaderImpl = PagedListLoader<RoomInfo>(loaderFactory, LambdaDispatcher(3))

    // channel 收到信号时发出空的 PagingData，与分页数据流合并
    val posts = merge(
        EmptyPagingDataFlow(channel.receiveAsFlow()),
        loaderImpl.createFlow().cachedIn(viewModelScope)
    )
}
