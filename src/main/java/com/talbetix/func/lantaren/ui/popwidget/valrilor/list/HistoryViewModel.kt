/*
 * Holds the paged history stream for HistoryFragment, plus a source string that the fragment
 * fills. pagingFlow merges two inner flows. One is a PagingHistoryFlow over a conflated channel.
 * The other is a PagingHolder flow whose loader asks HistoryPostsFetcher for a page and keeps only
 * ValriLorHisModel entries. Factory builds the model with the SavedStateHandle from the owner.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.list

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel
import app.valrilor.history.HistoryPostsFetcher
import app.valrilor.history.PagingHistoryFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import paging.PagingHolder

class HistoryViewModel constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Empty until the fragment assigns logRoomId in onCreate.
     */
    var source = ""

    class Factory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            // The cast is unchecked because this always builds a HistoryViewModel, whatever
            // modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return HistoryViewModel(handle) as T
        }
    }


    /**
     * flattenMerge collects both inner flows concurrently and emits their values as they arrive.
     * Only the PagingHolder flow is passed through cachedIn, so only its loaded pages survive in
     * viewModelScope for later collectors.
     */
    val pagingFlow: Flow<PagingData<ValriLorHisModel>> =
        flowOf(
            PagingHistoryFlow(Channel<String>(Channel.CONFLATED).receiveAsFlow()),
            PagingHolder<ValriLorHisModel>({ page, pageSize ->
                HistoryPostsFetcher(this).fetchPosts(page, pageSize).filterIsInstance<ValriLorHisModel>()
            }).createFlow().cachedIn(
                viewModelScope
            )
        ).flattenMerge()

}
