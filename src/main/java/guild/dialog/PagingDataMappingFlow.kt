/*
 * Turns each upstream emission, whatever its value, into an empty PagingData of HostInfo, so
 * downstream gets one empty list for each signal.
 */
package guild.dialog

import androidx.paging.PagingData
import app.guild.model.HostInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream emission to an empty PagingData.
 */
class PagingDataMappingFlow(
    private val upstream: Flow<*>
) : Flow<PagingData<HostInfo>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HostInfo>>) {
        upstream.collect {
            collector.emit(PagingData.empty())
        }
    }
}
