package com.talbetix.soulu.common.packet.list.detail

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the paged posts of [list]'s view model and hands each page to its adapter;
 * a newer page cancels the submission of the previous one.
 */
class InitAdapterPostsCollector(private val list: LordeNiaDetailList) {

    suspend operator fun invoke() {
        list.lpDetailViewModel.posts.collectLatest {
            // submitData suspends while this data is shown, so only collectLatest lets the next
            // one in.
            list.dataAdapter.submitData(it)
        }
    }
}
