/*
 * Exposes a room's or family's red packet records to the UI as a paged flow. The Factory fixes the
 * room and family ids when it is built. Each page load sends those ids and the position key given
 * by PagedListLoader to RedPacketApi. The resulting flow is cached in viewModelScope, so
 * collectors share pages already loaded for as long as the view model lives.
 */
package com.talbetix.soulu.common.packet.list.list

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import app.custommsg.LordeNiaData
import app.network2.TtRetrofitUtils
import app.paging.PagedListLoader
import app.redpacket.api.RedPacketApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Both ids may be null and are passed unchanged to getRedPackageRecords on every page load.
 */
class LordeNiaListViewModel(
    val roomId: String?,
    val familyId: String?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** Paged red packet records, merged with a conflated channel that maps each signal to an empty page. */
    @OptIn(FlowPreview::class)
    val posts: Flow<PagingData<LordeNiaData>> = flowOf(
        Channel<Unit>(Channel.CONFLATED).receiveAsFlow().map { PagingData.empty<LordeNiaData>() },
        PagedListLoader<LordeNiaData>(
            { pos: String?, _: Int ->
                val response = try {
                    // The service is created inside the try on each load, so a failure to create
                    // it is also caught.
                    val service = TtRetrofitUtils.createService(RedPacketApi::class.java)
                    service.getRedPackageRecords(roomId, familyId, pos)
                } catch (e: Exception) {
                    // Every exception is swallowed here, so this lambda returns an empty list
                    // instead of throwing.
                    null
                }

                // A null response after an exception and a non-success response both take the
                // empty-list branch.
                if (response?.isSuccess() == true) {
                    response.body as List<LordeNiaData>
                } else {
                    emptyList()
                }
            },
            // Pages are keyed by the last record's red packet id.
            { data: LordeNiaData -> data.redId ?: "" }
        ).createFlow()
            .cachedIn(viewModelScope)
    ).flattenMerge()

    class Factory(
        private val roomId: String?,
        private val familyId: String?,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        // The cast is unchecked because this factory always builds LordeNiaListViewModel,
        // whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Each call builds a new instance from the ids captured by this factory and the handle
            // supplied for this key.
            return LordeNiaListViewModel(roomId, familyId, handle) as T
        }
    }

}
