/*
 * Holds the wish a user is filling in as one WishListItem in LiveData, and replaces it with an
 * edited copy each time the count, gift or thank-you text changes. addWish saves the text first
 * and then starts submitWishCoroutine in viewModelScope. Factory passes userId into each instance
 * it creates.
 */
package com.talbetix.soulu.calvofen.wish

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.talbetix.soulu.calvofen.data.Gift
import app.gift.wish.submitWishCoroutine

class WishListAddViewModel(val userId: String?, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val wishItemData = MutableLiveData(WishListItem(""))

    /**
     * This exposes the same LiveData object, so a write through wish skips the setters below.
     */
    val wish: MutableLiveData<WishListItem> = wishItemData

    /** Emits once a wish has been created; the sheet then reloads the list and closes. */
    val finish = MutableSharedFlow<Long>()

    val recommendListLiveData = MutableLiveData<List<WishListAddFragmentBottomSheet.Recommend>>()

    val isSaving = MutableLiveData<Boolean>(false)

    init {
        getWordList()
    }

    private fun getWordList() {
        viewModelScope.launch {
        }
    }

    fun setNum(num: Int) {
        // Each edit copies the current item. If the value is ever null, the safe call stores null
        // again, and every later edit stays a no-op.
        wishItemData.value = wishItemData.value?.copy(num = num)
    }

    /** Makes [gift] the wish's gift. */
    fun addGift(gift: Gift?) {
        wishItemData.value = wishItemData.value?.copy(gift = gift)
    }

    fun setThanks(text: String) {
        // LiveData notifies observers even for an equal value, so this check stops repeat
        // dispatches from the same text.
        if (text != wishItemData.value?.thanks) {
            wishItemData.value = wishItemData.value?.copy(thanks = text)
        }
    }

    /** Takes [thanks] as the wish's thank-you text and creates the wish; see [finish]. */
    fun addWish(thanks: String) {
        // The thanks text is stored synchronously before the coroutine starts.
        setThanks(thanks)
        viewModelScope.launch { submitWishCoroutine() }
    }

    class Factory(private val userId: String?, owner: SavedStateRegistryOwner) :
        AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The cast is unchecked: any modelClass gets a WishListAddViewModel.
            @Suppress("UNCHECKED_CAST")
            return WishListAddViewModel(userId, handle) as T
        }
    }
}
