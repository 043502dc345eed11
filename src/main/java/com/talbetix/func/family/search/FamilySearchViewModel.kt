/*
 * Runs a paged family search for the screen. A signal on pageRequests starts a fresh pager that
 * reads searchKeyword each time it loads a page. Any older pager is cancelled through
 * flatMapLatest. pagingData merges that search stream with a stream that emits empty data for each
 * clearRequests signal. Both channels are conflated, so several signals sent before collection
 * collapse into one.
 */
package com.talbetix.func.family.search

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import family.search.api.SearchFamilyApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import family.model.FamilyInfo
import app.network2.TtRetrofitUtils
import paging.PagingHolder

class FamilySearchViewModel : ViewModel() {

    // Each signal on this channel resets the list to empty paging data.
    private val clearRequests = Channel<Unit>(Channel.CONFLATED)

    // Each signal on this channel starts a new search with the current keyword.
    val pageRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * This is read when each page loads, not when the request is sent. A null or empty keyword
     * gives an empty page with no network call.
     */
    var searchKeyword: String? = ""

    /**
     * flattenMerge collects both inner flows at once, so empty data and new pagers reach the
     * collector in the order they arrive.
     */
    val pagingData: Flow<PagingData<FamilyInfo>> = flowOf(
        clearRequests.receiveAsFlow().map { PagingData.empty<FamilyInfo>() },
        pageRequests
            .receiveAsFlow()
            .flatMapLatest {
                // The API page is one above the holder's index, so index 0 is sent as "1". A null
                // response or a missing family list becomes an empty list. cachedIn keeps loaded
                // pages while viewModelScope lives.
                PagingHolder<FamilyInfo>(sourceFactory = { page, size ->
                    searchKeyword?.takeIf { it.isNotEmpty() }?.let { keyword ->
                        TtRetrofitUtils.createService(SearchFamilyApi::class.java)
                            .search(keyword, page.plus(1).toString(), "family")
                            ?.body
                            ?.family
                    } ?: listOf()
                }).flow.cachedIn(viewModelScope)
            }
    ).flattenMerge()

    class Factory(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The key, handle and modelClass are ignored, and each call builds a new instance.
            @Suppress("UNCHECKED_CAST")
            return FamilySearchViewModel() as T
        }
    }
}
