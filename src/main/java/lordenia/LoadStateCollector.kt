package lordenia

import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Maps the adapter's refresh load state onto the pull-to-refresh spinner and the full-page
 * loading, error, empty or success screens, for as long as the calling coroutine runs.
 */
private suspend fun LordeNiaListSubFragment.collectLoadStates() {
    dataAdapter.loadStateFlow.collect { states ->
        // The refresh spinner is only shown when there is already content in the list.
        binding.refreshLayout.isRefreshing =
            states.refresh is LoadState.Loading && dataAdapter.itemCount > 0

        if (states.refresh is LoadState.Loading && dataAdapter.itemCount == 0) {
            showCallBack(LoadingCallback::class.java)
        }

        // An error while items are shown keeps the list; only an empty list gets the error screen.
        if (states.refresh is LoadState.Error && dataAdapter.itemCount == 0) {
            showCallBack(ErrorCallback::class.java)
        }

        if (states.refresh is LoadState.NotLoading) {
            // For example, a finished refresh with 0 items shows the empty screen.
            if (dataAdapter.itemCount == 0) {
                showCallBack(EmptyCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
            }
        }
    }
}
