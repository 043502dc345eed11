package com.talbetix.soulu.calvofen.wish

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.data.Gift
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch

/**
 * Holds the gift list a wish-list entry can pick from; the saved state handle is accepted but not
 * read.
 */
class WishListSelectGiftViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @get:JvmName("loadStateLiveData")
    val loadState = MutableLiveData<Class<out Callback>>()
    private val gifts = MutableLiveData<List<Gift>>()

    fun getLoadState(): MutableLiveData<Class<out Callback>> {
        TraceLog.beginTrace("getLoadState", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        return loadState.also { TraceLog.endTrace("getLoadState", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel") }
    }

    fun getGiftsData() = gifts

    init {
        TraceLog.beginTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        // The list is fetched once per ViewModel, so it survives configuration changes without a
        // refetch.
        viewModelScope.launch {
            val webGifts = GiftHttpActor.getWebGifts()
            // The two requests run one after the other; the tt list is fetched even when the web
            // call returns nothing.
            val ttGifts = GiftHttpActor.getTtGifts()
            // When the tt list is null nothing is posted, even if web gifts arrived, and the load
            // state is never set here.
            ttGifts?.apply {
                webGifts?.data?.let { addAll(it) }
                // Merged list goes most expensive first; gifts with equal price keep their order,
                // tt gifts ahead of web gifts.
                this.sortByDescending { it.giftPrice }
                gifts.value = this
            }
        }
        // This closes the trace as soon as the coroutine is launched, not when loading ends.
        TraceLog.endTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
    }

    class Factory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel\$Factory")
            return WishListSelectGiftViewModel(handle).also {
                TraceLog.endTrace("create", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel\$Factory")
            } as T
        }
    }
}
