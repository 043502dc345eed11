package com.talbetix.soulu.common.packet.list.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.databinding.FragmentLordeNiaDetailBinding
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateWithEndAdapter
import androidx.paging.LoadState
import app.emptystate.EmptyCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class LordeNiaListSubFragment : MultiFragment() {

    private val packetViewModel: LordeNiaViewModel by activityViewModels()
    /**
     * Scoped to this fragment and made for the room or family of packetViewModel, which is shared
     * with the activity.
     */
    val viewModel: LordeNiaListViewModel by viewModels(factoryProducer = {
        LordeNiaListViewModel.Factory(packetViewModel.roomId, packetViewModel.familyId, this)
    })

    /**
     * Inflated lazily from the fragment's own inflater, so onCreate can set up the RecyclerView
     * before onCreateView runs, and onCreateView returns this same root each time.
     */
    val binding: FragmentLordeNiaDetailBinding by lazy {
        FragmentLordeNiaDetailBinding.inflate(layoutInflater)
    }

    val dataAdapter: LordeNiaDataListAdapter by lazy {
        LordeNiaDataListAdapter()
    }

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
        initAdapter()
        initSwipeToRefresh()
        // 订阅页面外部刷新事件: a claimed packet reloads the list from its first page, while
        // this fragment is at least created.
        lifecycleScope.launchWhenCreated {
            packetViewModel.refreshFlow.collect { dataAdapter.refresh() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because the load service attaches to the RecyclerView.
        registerLoadService(binding.recyclerView)
        // The empty view is shown as it is; tapping it does nothing here.
        loadService?.setCallBack(EmptyCallback::class.java) { _, _ -> }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The paging adapter is wrapped with a footer that follows its append load state, so the
        // RecyclerView gets the combined adapter rather than dataAdapter itself.
        binding.recyclerView.adapter =
            dataAdapter.withLoadStateFooter(PostsLoadStateWithEndAdapter(dataAdapter))
        // These three jobs start only once the lifecycle reaches CREATED and are cancelled along
        // with lifecycleScope: pages go to the adapter, the refresh indicator follows the refresh
        // state, and a finished refresh scrolls back to the top.
        lifecycleScope.launchWhenCreated {
            viewModel.posts.collectLatest { dataAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collectLatest {
                binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }
    }

    private fun initSwipeToRefresh() {
        // A pull-to-refresh reloads the paged list from the start through the adapter.
        binding.refreshLayout.setOnRefreshListener { dataAdapter.refresh() }
    }

}
