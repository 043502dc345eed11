/*
 * Turns each upstream Unit signal into an empty PagingData by collecting upstream through
 * EmptyPagingDataCollector wrapped around the given collector.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.paging.PagingData
import com.talbetix.func.lantaren.data.RoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyPagingDataFlow(private val upstream: Flow<Unit>) : Flow<PagingData<RoomInfo>> {

    override suspend fun collect(collector: FlowCollector<PagingData<RoomInfo>>) {
        upstream.collect(EmptyPagingDataCollector(collector))
    }
}
