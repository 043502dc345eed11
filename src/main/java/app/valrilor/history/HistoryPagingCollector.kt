package app.valrilor.history

import cg.ד
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment

class HistoryPagingCollector(private val fragment: HistoryFragment) {

    suspend fun collectPagingData() {
        // Each PagingData from the view model is handed to the fragment's adapter.
        fragment.viewModel.value.pagingFlow.ד { data ->
            fragment.adapter.submitData(data)
        }
    }
}
