/*
 * Adapts a Unit collector into a PagingData collector: each Unit it receives becomes a fresh empty
 * PagingData of RoomInfo, passed downstream.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.paging.PagingData
import com.talbetix.func.lantaren.data.RoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EmptyPagingDataCollector(private val collector: FlowCollector<PagingData<RoomInfo>>) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val data = PagingData.empty<RoomInfo>()
        collector.emit(data)
    }
}
