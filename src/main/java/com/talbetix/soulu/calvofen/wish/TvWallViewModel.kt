/*
 * Provides a paged list of wish items of one type, with the type handed in through Factory.
 */
package com.talbetix.soulu.calvofen.wish

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.gift.wish.WishItem
import app.network2.ApiProvider
import paging.PagingHolder
import app.gift.network.WishListApi

class TvWallViewModel(val type: Int, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * flattenMerge collects both inner flows at once: a conflated channel mapped to empty
     * PagingData, and the paging flow cached in viewModelScope so that collectors share the loaded
     * pages until the view model is cleared. Pages are zero-based here but one-based at the API,
     * so page 0 requests page 1.
     */
    val data = flowOf(Channel<Unit>(Channel.CONFLATED).receiveAsFlow().map {
        PagingData.empty<WishItem>()
    }, PagingHolder<WishItem>(sourceFactory = { page, _ ->
        ApiProvider.createService(WishListApi::class.java).getTvWallList(
            type,
            page + 1
        ).body!!
    }).createFlow().cachedIn(viewModelScope)).flattenMerge()

    class Factory(private val type: Int, owner: SavedStateRegistryOwner) :
        AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return TvWallViewModel(type, handle) as T
        }
    }
}
