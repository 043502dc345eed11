/*
 * Shows a paged list from the view model in a RecyclerView with pull-to-refresh, laid out as a
 * two-column grid when the "show_style" argument is "video" and as a single column otherwise. The
 * adapter, the paging collectors and the event-bus subscriptions are set up in onCreate, using the
 * lazily inflated binding before onCreateView returns that same root. Pull-to-refresh, the reload
 * action, and UserFlag, TopRankEvent and MainTabRefreshEvent events all lead to a paging refresh.
 * The view model's one-shot autoRefresh flag triggers a refresh when the page becomes visible.
 */
package com.talbetix.soulu.home.homeuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import util.logReport
import app.ui.click.LazyFieldDelegate
import app.homeuser.bind.InitAdapterStateCoroutine
import app.BaseApplication
import app.emptystate.LoadingCallback
import app.event5.MainTabRefreshEvent
import app.event5.TopRankEvent
import app.event6.UserFlag
import com.scwang.smart.refresh.header.MaterialHeader
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.widget.load.SoulPostsLoadStateWithEndAdapter
import com.talbetix.soulu.home.databinding.FragmentHomeUserBinding
import kotlinx.coroutines.flow.collectLatest
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import util.dp
import util2.isNetworkConnected

@Route(path = "/home/HomeUserFragment")
class HomeUserFragment : MultiFragment() {

    /**
     * Argument-driven settings fall back to defaults when the key or the whole arguments bundle is
     * missing; refer is only used as the report tag when the page becomes visible.
     */
    val refer by lazy {
        arguments?.getString("refer") ?: "personal_list"
    }
    val type by lazy {
        arguments?.getString("type") ?: "new_user"
    }

    val showStyle by lazy {
        arguments?.getString("show_style") ?: "normal"
    }


    /**
     * The factory takes the parent-scoped HomeViewModel and the list type, so every
     * HomeUserFragment under the same parent shares one HomeViewModel.
     */
    val viewModel by viewModels<HomeUserViewModel> {
        HomeUserViewModel.Factory(homeViewModel, this, type)
    }
    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside another fragment or
     * requireParentFragment throws.
     */
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireParentFragment() })

    val dataAdapter by lazy {
        LazyFieldDelegate(this, 8).invoke() as HomeUserDataListAdapter
    }

    /**
     * Lazy so that initAdapter can configure the RecyclerView during onCreate; onCreateView then
     * returns this already-configured root instead of inflating again.
     */
    val binding by lazy {
        FragmentHomeUserBinding.inflate(layoutInflater)
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

        initAdapter()
        initSwipeToRefresh()

        val userFlagDisposable = EventBus2.Holder.instance.observe(UserFlag::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refresh()
            }
        // Subscriptions are handed to addDisposable so the base class controls their lifetime.
        addDisposable(userFlagDisposable)
        val topRankDisposable = EventBus2.Holder.instance.observe(TopRankEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refresh()
            }
        addDisposable(topRankDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more on the refresh layout stays off because further pages come from the paging
        // adapter itself.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
        registerLoadService(binding.recyclerView)
        initRxBus()
    }

    private fun initAdapter() {

        when (showStyle) {
            "video" -> {
                binding.recyclerView.setPadding(
                    14.dp,
                    3.dp,
                    14.dp,
                    0.dp
                )
                binding.recyclerView.clipToPadding = false
                binding.recyclerView.layoutManager =
                    GridLayoutManager(context, 2).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // withLoadStateFooter places the footer after the data items, so with
                            // 10 items the footer sits at position 10, gets span 2 and fills the
                            // row, while positions 0 to 9 take one column each.
                            override fun getSpanSize(position: Int): Int {
                                // The load-state footer spans the whole row
                                return if (position >= dataAdapter.itemCount) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                    }
            }
            else -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
            }
        }
        binding.recyclerView.adapter =
            dataAdapter.withLoadStateFooter(
                SoulPostsLoadStateWithEndAdapter(dataAdapter)
            )

        // launchWhenCreated runs these collectors while the lifecycle is at least CREATED and
        // suspends them below it.
        lifecycleScope.launchWhenCreated {
            loadHomeUser()
        }
        submitData()
        lifecycleScope.launchWhenCreated {
            observeLoadState()
        }
        lifecycleScope.launchWhenCreated {
            InitAdapterStateCoroutine.invokeSuspend(this@HomeUserFragment)
        }
    }

    private suspend fun loadHomeUser() {
        viewModel.posts.collectLatest {
            dataAdapter.submitData(it)
        }
    }

    private fun submitData() {
        lifecycleScope.launchWhenCreated {
            viewModel.posts.collectLatest {
                dataAdapter.submitData(it)
            }
        }
    }

    private suspend fun observeLoadState() {
        // Only the start of a refresh is handled here, putting the page into the loading state;
        // other load states are left to the adapter and its footer.
        dataAdapter.loadStateFlow.collect { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                showCallBack(LoadingCallback::class.java)
            }
        }
    }

    private fun initSwipeToRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            dataAdapter.refresh()
        }
    }

    override fun onVisibleToUserChanged(visible: Boolean) {
        super.onVisibleToUserChanged(visible)
        if (visible) {
            autoRefresh()
            logReport("home_list_show", refer = refer)
        }
    }

    /**
     * Called each time the page becomes visible.
     */
    fun autoRefresh() {
        // Refresh once when the view model asks for it and the network is available
        if (viewModel.autoRefresh) {
            // The flag is cleared before the network check, so a visit while offline still uses up
            // the single refresh.
            viewModel.autoRefresh = false
            if (BaseApplication.context.isNetworkConnected()) {
                // Posting to the refresh layout defers the refresh until the view's message queue
                // runs it rather than doing it inside the visibility callback.
                binding.refreshLayout.post(::refresh)
            }
        }
    }

    fun refresh() {
        // logSet is cleared before the reload, so entries recorded for the old list do not carry
        // over to the new one.
        dataAdapter.logSet.clear()
        dataAdapter.refresh()
        showCallBack(LoadingCallback::class.java)
    }

    private fun initRxBus() {
        val mainTabRefreshDisposable = EventBus2.Holder.instance.observe(MainTabRefreshEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateRefreshEventData()
            }
        addDisposable(mainTabRefreshDisposable)
    }

    private fun updateRefreshEventData() {
        binding.recyclerView.scrollToPosition(0)
        // With items on screen, the layout's own autoRefresh shows the header animation and fires
        // the listener from initSwipeToRefresh; with an empty list, refresh shows the loading
        // state instead.
        if (dataAdapter.itemCount > 0) {
            binding.refreshLayout.autoRefresh()
        } else {
            refresh()
        }
    }
}
