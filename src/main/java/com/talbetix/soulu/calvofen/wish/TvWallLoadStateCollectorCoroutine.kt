/*
 * Drives the pull-to-refresh indicator and the status page shown through showCallBack from the
 * adapter's refresh state, choosing the empty or success page after a finished refresh by the
 * adapter's item count.
 */
package com.talbetix.soulu.calvofen.wish

import androidx.paging.LoadState
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.emptystate.EmptyCallback
import com.kingja.loadsir.callback.SuccessCallback

suspend fun TVWallFragment.collectTvWallLoadState() {
	itemAdapter.loadStateFlow
		.collect { loadState ->
			// Stop the pull-to-refresh indicator once a refresh is no longer running
			if (loadState.refresh !is LoadState.Loading) {
				binding.refreshLayout.isRefreshing = false
			}
			if (loadState.refresh is LoadState.Loading && itemAdapter.itemCount == 0) {
				showCallBack(LoadingCallback::class.java)
			}

			if (loadState.refresh is LoadState.Error) {
				if (itemAdapter.itemCount != 0) {
					// When items are already listed, an error replaces only a loading page that is
					// still on screen, so the items already shown stay up.
					if (loadService?.currentCallback == LoadingCallback::class.java) {
						showCallBack(ErrorCallback::class.java)
					}
				} else {
					showCallBack(ErrorCallback::class.java)
				}
			}

			if (loadState.refresh is LoadState.NotLoading) {
				if (itemAdapter.itemCount == 0) {
					showCallBack(EmptyCallback::class.java)
				} else {
					showCallBack(SuccessCallback::class.java)
				}
			}
		}
}
