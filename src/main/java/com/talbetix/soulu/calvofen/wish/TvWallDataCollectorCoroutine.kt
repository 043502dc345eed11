package com.talbetix.soulu.calvofen.wish

import kotlinx.coroutines.flow.collectLatest

suspend fun TVWallFragment.collectTvWallData() {
	// A newer page stream cancels the pending submit of the previous one
	viewModel.data
		.collectLatest {
			// submitData keeps suspending on this stream until a newer one cancels it.
			itemAdapter.submitData(it)
		}
}
