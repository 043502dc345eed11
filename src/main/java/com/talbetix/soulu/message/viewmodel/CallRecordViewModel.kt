/*
 * Supplies a paged list of call records that only starts loading after refresh() sends a signal.
 * Each signal makes flatMapLatest drop the previous pager and start a new PagingHolder. Its loader
 * fetches a page using the current sortType, stamps roomListRefreshTime and posts the missed-call
 * count as a LevelUpEvent. The factory builds the model from a SavedStateHandle.
 */
package com.talbetix.soulu.message.viewmodel

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import social.api.SocialApi
import app.image.EventBus2
import com.talbetix.soulu.common.data.CallRecordInfo
import com.talbetix.soulu.common.data.CallRecordListData
import com.talbetix.soulu.common.data.ResponseEntity
import app.event5.LevelUpEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.network2.ApiProvider
import paging.PagingHolder
import app.redpoint.MessageSortState

class CallRecordViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Conflated, so several refresh() calls made before collection collapse into one pending
     * reload; receiveAsFlow hands each signal to a single collector.
     */
    val refreshTrigger = Channel<Unit>(Channel.CONFLATED)
    val posts: Flow<PagingData<CallRecordInfo>> = merge(
        // 收到信号时发出空列表
        Channel<Unit>(Channel.CONFLATED).receiveAsFlow().map { PagingData.empty<CallRecordInfo>() },
        refreshTrigger.receiveAsFlow().flatMapLatest {
            PagingHolder<CallRecordInfo>({ page, _ ->
                SystemClock.elapsedRealtime()
                // A failed request becomes null, which ends up as an empty page.
                val callRecord: ResponseEntity<CallRecordListData>? = try {
                    // The holder's page value is sent plus one, so page 0 is requested as 1.
                    ApiProvider.createService(SocialApi::class.java).getCallList(page + 1, sortType)
                } catch (ignored: Exception) {
                    null
                }
                // Stamped even when the request failed.
                roomListRefreshTime = System.currentTimeMillis()
                val data = callRecord?.body
                data?.missCallNum?.let { EventBus2.Holder.instance.post(LevelUpEvent(it.toInt())) }
                data?.callList ?: ArrayList()
            }).flow.cachedIn(viewModelScope)
        },
    )

    /**
     * Read at each page load rather than during construction, so posts can use it even though it
     * is declared earlier; any other sort state sends null.
     */
    var sortType: String? = when (MessageSortState.sortLiveData.value) {
        MessageSortState.SortState.SORT_BY_TIME -> "byTime"
        MessageSortState.SortState.BY_INTIMATE -> "byIntimate"
        MessageSortState.SortState.BY_MISS_ALERT -> "byMiss"
        else -> null
    }

    var roomListRefreshTime = System.currentTimeMillis()

    /** Loads the list again from the first page. */
    fun refresh() {
        refreshTrigger.trySend(Unit)
    }

    class Factory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * Ignores key and modelClass and returns a new CallRecordViewModel.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            @Suppress("UNCHECKED_CAST")
            return CallRecordViewModel(handle) as T
        }
    }
}
