/*
 * Holds the paged gift record stream for UserGiftRecordFragment and a factory that builds the view
 * model from a SavedStateHandle.
 */
package com.talbetix.soulu.calvofen.fragment

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import app.gift.animation.GiftRecord
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import app.paging.PagedListLoader

class UserGiftRecordViewModel constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Conflated, so several signals sent before collection collapse into one.
     */
    private val pagerChannelFlow = Channel<Unit>(Channel.CONFLATED)
    /**
     * The merged streams interleave: each signal on the channel emits an empty PagingData, which
     * clears the list, while the loader's pages are cached in viewModelScope and so survive
     * re-collection after a configuration change.
     */
    val pagingData: Flow<PagingData<GiftRecord>> = merge(
        pagerChannelFlow.receiveAsFlow().map { PagingData.empty() },
        PagedListLoader<GiftRecord>(
            { page, pageSize -> GiftRecordRepository.getUserGiftRecords(page, pageSize) },
            // The next page starts after the last record's id.
            { it.id }
        ).createFlow().cachedIn(viewModelScope),
    )

    class Factory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return UserGiftRecordViewModel(handle).run {
                // The cast is unchecked; it holds only when modelClass is UserGiftRecordViewModel.
                @Suppress("UNCHECKED_CAST")
                this as T
            }
        }
    }
}
