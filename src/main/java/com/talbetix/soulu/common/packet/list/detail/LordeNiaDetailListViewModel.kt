/*
 * Loads the detail rows of one red packet record and exposes them as a single paging flow for the
 * detail list. Only the first load calls the API; it posts the whole response body to repLiveData
 * and returns its row list as the page. Any signal on the channel emits an empty page into the
 * same merged flow. The Factory builds the view model from the three ids.
 */
package com.talbetix.soulu.common.packet.list.detail

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import app.network2.TtRetrofitUtils
import app.paging.PagedListLoader
import app.redpacket.api.RedPacketApi
import app.util.SwitchCallback

class LordeNiaDetailListViewModel(
    val roomId: String?,
    val familyId: String?,
    val redId: String?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * CONFLATED keeps only the latest pending signal, so several sends before collection produce
     * one empty page.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)
    val repLiveData = MutableLiveData<LordeNiaDetailDataAll>()

    val posts: Flow<PagingData<LordeNiaDetailDataAll.LordeNiaDetailData>> = mutableListOf<Flow<PagingData<LordeNiaDetailDataAll.LordeNiaDetailData>>>(
        // every signal on the channel resets the list to an empty page
        channel.receiveAsFlow().map { PagingData.empty() },
        PagedListLoader<LordeNiaDetailDataAll.LordeNiaDetailData>({ cursor: String?, _: Int ->
            return@PagedListLoader if (!cursor.isNullOrEmpty()) {
                // Any non-empty cursor ends paging, so only the first load, with a null or empty
                // cursor, calls the API.
                emptyList() // It's over.
            } else {
                // A thrown exception becomes null, so a failed request yields an empty page
                // instead of an error.
                val data = try {
                    TtRetrofitUtils.createService(RedPacketApi::class.java)
                        .getRedRecordDetail(roomId, familyId, redId)
                } catch (e: Exception) {
                    null
                }
                if (data != null && data.isSuccess) {
                    // postValue can be called from any thread, so the body reaches observers
                    // whichever thread the loader runs on.
                    repLiveData.postValue(data.body)
                    data.body!!.redRecordDetailVo
                } else emptyList()
            }
        }, SwitchCallback(3)).createFlow().cachedIn(viewModelScope)
    ).merge()


    class Factory(
        private val roomId: String?,
        private val familyId: String?,
        private val redId: String?,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(
        owner,
        null
    ) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // key and modelClass are ignored; every call returns this view model with the
            // factory's ids.
            return LordeNiaDetailListViewModel(roomId, familyId, redId, handle) as T
        }
    }
}
