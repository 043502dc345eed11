package com.talbetix.func.family.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.family.databinding.FragmentFamilySearchBinding
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import app.emptystate.LoadingCallback
import family.search.ui.InitAdapterLoadStateCollect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Route(path = "/family/FamilySearchFragment")
class FamilySearchFragment : MultiLogFragment() {

    val familySearchViewModel by viewModels<FamilySearchViewModel>(factoryProducer = {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    })

    // Search results are shared with the enclosing search page
    private val searchViewModel by viewModels<SearchViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * One adapter per fragment instance, so it is kept when the view is rebuilt.
     */
    internal val adapter by lazy { FListAdapter() }

    var needLoad = true

    companion object {
        private const val ZERO = 0
    }

    /**
     * Inflated once per fragment instance; onCreateView returns the same root each time.
     */
    val binding: FragmentFamilySearchBinding by lazy {
        FragmentFamilySearchBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        adapter.refresh()
        showCallBack(LoadingCallback::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull to refresh is disabled; refreshing only comes from the listener below or onReload.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(PostsLoadStateAdapter(adapter))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The refresh spinner follows the refresh load, and the page shows the list, its empty
            // page or its error once the load ends (InitAdapterLoadStateCollect).
            InitAdapterLoadStateCollect()
        }

        // Each non-empty search key from the enclosing search page starts a new search; an empty
        // one only marks that the list still needs a load (as LambdaDispatcher3 kind 20 does).
        searchViewModel.searchKey.observe(viewLifecycleOwner) { keyword ->
            if (keyword.isNullOrEmpty()) {
                needLoad = true
            } else {
                needLoad = false
                familySearchViewModel.searchKeyword = keyword
                showCallBack(LoadingCallback::class.java)
                familySearchViewModel.pageRequests.trySend(Unit)
            }
        }
        // submitData suspends while that PagingData is active; collectLatest drops it for the
        // next result.
        viewLifecycleOwner.lifecycleScope.launch {
            familySearchViewModel.pagingData.collectLatest { adapter.submitData(it) }
        }
        // Before any search the list is loaded once with the empty keyword (no request), so the
        // page leaves its loading page for its empty page.
        familySearchViewModel.pageRequests.trySend(Unit)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Any refresh load, including a new search, shows the loading state again.
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    showCallBack(LoadingCallback::class.java)
                }
            }
        }

        // Jump back to the top once a new search result has been loaded
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only a change of refresh state counts, so appends and repeated NotLoading emissions
            // do not scroll the list.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }

        binding.refreshLayout.setOnRefreshListener {
            // The indicator is closed at once; the load state itself is shown through the loading
            // callback.
            binding.refreshLayout.isRefreshing = false
            adapter.refresh()
        }

        registerLoadService(binding.refreshLayout)
    }
}
