package app.valrilor.history

import androidx.paging.LoadState
import androidx.paging.LoadStates
import cg.u5d6

/**
 * Passes on only load states whose refresh is NotLoading. All other states are dropped.
 */
class NotLoadingFilter(private val delegate: u5d6<LoadStates>) : u5d6<LoadStates> {

    override suspend fun emit(loadStates: LoadStates) {
        if (loadStates.refresh is LoadState.NotLoading) {
            delegate.emit(loadStates)
        }
    }
}
