package app.valrilor.history

import androidx.paging.PagingData
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emission of the source flow to empty paging data.
 */
class PagingHistoryFlow(
    private val source: Flow<*>
) : Flow<PagingData<ValriLorHisModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ValriLorHisModel>>) {
        source.collect(object : FlowCollector<Any?> {
            // The emitted value is ignored, and each source emission sends one new empty
            // PagingData, so the history list shows nothing.
            override suspend fun emit(value: Any?) {
                // emit empty paging data for history
                collector.emit(PagingData.empty())
            }
        })
    }
}
