/*
 * Feeds each new PagingData from the view model into the history adapter. collectLatest cancels a
 * submit that is still pending when newer data arrives.
 */
package app.valrilor.history

import kotlinx.coroutines.flow.collectLatest
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment

class HistoryPagingCollector(private val fragment: HistoryFragment) {

    suspend fun collectPagingData() {
        fragment.viewModel.pagingFlow.collectLatest { data ->
            fragment.adapter.value.submitData(data)
        }
    }
}
