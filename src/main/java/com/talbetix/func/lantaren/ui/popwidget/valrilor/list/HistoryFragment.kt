/*
 * Fragment showing a paged history list with pull-to-refresh. onCreate copies logRoomId into the
 * view model's source, attaches the adapter with a load-state footer to the RecyclerView, and
 * starts three collectors that each receive this fragment. The swipe gesture and onReload both
 * call refresh on the same adapter. The binding is inflated lazily from layoutInflater, so its
 * views already exist in onCreate, and onCreateView just returns the root.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbetix.func.lantaren.databinding.FragmentHistoryBinding
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import app.valrilor.history.HistoryLoadStateCollector
import app.valrilor.history.HistoryPagingCollector
import app.valrilor.history.LoadStatesScroller

class HistoryFragment : MultiLogFragment() {
    /**
     * The factory passes the fragment's arguments as default values for the SavedStateHandle.
     */
    val viewModel by viewModels<HistoryViewModel> { HistoryViewModel.Factory(this, arguments) }
    val binding by lazy { FragmentHistoryBinding.inflate(layoutInflater) }

    /**
     * A Lazy read through .value, so one adapter instance is created on first use and shared by
     * the footer and both refresh paths.
     */
    val adapter = kotlin.lazy { DataListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it through Factory on first access; source is reassigned
        // on every onCreate.
        viewModel.source = this@HistoryFragment.logRoomId
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // withLoadStateFooter wraps the adapter in a ConcatAdapter, so the footer sits after the
        // items and follows the adapter's append load state.
        binding.recyclerView.adapter = adapter.value.withLoadStateFooter(
            footer = PostsLoadStateAdapter(adapter.value)
        )
        // launchWhenCreated runs each block once the lifecycle reaches CREATED and suspends it
        // while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated { HistoryLoadStateCollector(this@HistoryFragment).collectLoadStates() }
        lifecycleScope.launchWhenCreated { HistoryPagingCollector(this@HistoryFragment).collectPagingData() }
        lifecycleScope.launchWhenCreated { LoadStatesScroller(this@HistoryFragment).scrollOnLoadStates() }
        binding.refreshLayout.setOnRefreshListener {
            adapter.value.refresh()
        }
        registerLoadService(binding.refreshLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        adapter.value.refresh()
    }
}
