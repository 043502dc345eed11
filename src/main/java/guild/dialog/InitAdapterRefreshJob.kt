package guild.dialog

import com.talbetix.func.gonghui.ui.GuildMainFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects paging data from the ViewModel and forwards it to the adapter.
 */
suspend fun GuildMainFragment.collectPagingData() {
    // submitData suspends while its data is current; collectLatest cancels it when newer data
    // arrives.
    viewModel.pagingData.collectLatest { data ->
        adapter.submitData(data)
    }
}
