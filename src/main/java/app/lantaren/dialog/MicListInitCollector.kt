/*
 * Feeds each paging data from the view model into the fragment's adapter, cancelling a pending
 * submit when newer data arrives.
 */
package app.lantaren.dialog

import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import kotlinx.coroutines.flow.collectLatest

internal class MicListInitCollector(private val fragment: MicManagerListFragment) {
    suspend fun collect() {
        fragment.viewModel.pagingFlow.collectLatest {
            fragment.adapter.submitData(it)
        }
    }
}
