/*
 * Loads the paged list of users banned in a room and chooses between two RoomApi endpoints by
 * type. The ViewModel merges two flows into posts: a conflated clear channel, mapped to empty
 * PagingData, and a PagedListLoader flow cached in viewModelScope. The loader's first lambda
 * fetches one page for a key. Its second lambda maps an item to the next page key. refreshEvent
 * turns EventBus2 events for the same type into a flow the screen can collect to trigger a reload.
 */
package com.talbetix.func.lantaren.ui.setting.forbidden

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner

import app.lantaren.RoomApi
import app.network2.TtRetrofitUtils
import app.paging.PagedListLoader

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.rx2.asFlow
import app.image.EventBus2
import app.event4.LongTextEvent
import app.event4.LongTextFlagEvent
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

import com.talbetix.func.lantaren.data.ForbiddenUserInfo
import com.talbetix.func.lantaren.data.RoomInfo

class RoomForbiddenListViewModel(val type: Int?, val roomInfo: RoomInfo?, savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val posts: Flow<PagingData<ForbiddenUserInfo>>

    init {
        // Each signal on this channel clears the list with an empty page
        val clearListChannel = Channel<Unit>(Channel.CONFLATED)
        // merge forwards values from both sources as they arrive, so an empty page from the
        // channel can replace the loaded pages at any time.
        posts = merge(
            clearListChannel.receiveAsFlow().map { PagingData.empty<ForbiddenUserInfo>() },
            PagedListLoader<ForbiddenUserInfo>({ key, pageSize ->
                val result = when (type) {
                    // Type 1 converts the key with toLong, so a non-numeric key throws inside the
                    // loader, while a null key passes null.
                    1 -> {
                        TtRetrofitUtils.createService(RoomApi::class.java)
                            .getRoomBlacklist(roomInfo?.roomSystemId, key?.toLong())
                    }
                    // Type 2 sends the key string unchanged, with a fixed count of "50" rather
                    // than the loader's pageSize.
                    2 -> {
                        TtRetrofitUtils.createService(RoomApi::class.java)
                            .getMicBlackList(roomInfo?.roomSystemId, key, "50")
                    }
                    else -> null
                }
                // A null result, from an unknown type, skips this check. Only a failed response
                // throws, carrying its message, so the loader receives an error.
                if (result != null && !result.isSuccess) {
                    throw Exception(result.message)
                }
                // A missing body or an unknown type yields an empty page instead of an error.
                result?.body ?: mutableListOf()
            }) { item ->
                // The black list pages by the last ban time, the mic black list by the last user id.
                if (type == 1) item.blackTime?.toString() else item.userId
            }.createFlow().cachedIn(viewModelScope)
        )
    }

    /**
     * Returns the same flow object each time, so collectors reuse the pages cached in
     * viewModelScope.
     */
    fun getPosts() = posts

    /**
     * A signal each time this list must load again: the bus event of its type, the same one its
     * adapter listens for (1: LongTextFlagEvent, 2: LongTextEvent).
     */
    val refreshEvent: Flow<Any> = when (type) {
        1 -> EventBus2.Holder.instance.observe(LongTextFlagEvent::class.java).asFlow()
        2 -> EventBus2.Holder.instance.observe(LongTextEvent::class.java).asFlow()
        else -> emptyFlow()
    }

    /**
     * Carries type and roomInfo into the ViewModel, passing null default arguments to the
     * saved-state factory.
     */
    class Factory(val type: Int?, val roomInfo: RoomInfo?, owner: SavedStateRegistryOwner) :
        AbstractSavedStateViewModelFactory(owner, null) {


        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The unchecked cast assumes modelClass is RoomForbiddenListViewModel, and the
            // saved-state handle is passed straight through.
            return RoomForbiddenListViewModel(type, roomInfo, handle) as T
        }

    }
}
