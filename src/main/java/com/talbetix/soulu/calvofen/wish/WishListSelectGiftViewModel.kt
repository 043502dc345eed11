/*
 * Holds the gift list and LoadSir load state for a wish gift picker. A load through GiftListLoader
 * starts as soon as the ViewModel is built, and again on each getData call; the loader gets this
 * ViewModel and fills both LiveData fields, which the UI reads through the getters.
 */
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
import app.gift.wish.GiftListLoader
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch

class WishListSelectGiftViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getLoadState method,
     * which has the same signature.
     */
    @get:JvmName("loadStateLiveData")
    val loadState = MutableLiveData<Class<out Callback>>()
    private val gifts = MutableLiveData<List<Gift>>()

    fun getLoadState(): MutableLiveData<Class<out Callback>> {
        TraceLog.beginTrace("getLoadState", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        return loadState.also { TraceLog.endTrace("getLoadState", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel") }
    }

    /**
     * Hands out the private field itself, so callers get the mutable LiveData rather than a
     * read-only view.
     */
    fun getGiftsData() = gifts

    init {
        TraceLog.beginTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
        viewModelScope.launch {
            // Loads the wish gift list into gifts and sets the load state.
            GiftListLoader(this@WishListSelectGiftViewModel).load()
        }
        // launch returns at once, so this trace ends before the load has finished.
        TraceLog.endTrace("getData", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftViewModel")
    }

    /** Loads the wish gift list again, as on a reload after an error. */
    fun getData() {
        // Each call launches a new load alongside any that is still running.
        viewModelScope.launch { GiftListLoader(this@WishListSelectGiftViewModel).load() }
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
