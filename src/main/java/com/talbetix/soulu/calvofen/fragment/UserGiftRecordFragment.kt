/*
 * Shows a paged list of gift records in a RecyclerView wrapped by LoadSir. The view model's
 * PagingData is submitted to GiftRecordListAdapter, and the adapter's load states drive both the
 * swipe-refresh spinner and the choice between the empty page and the list. Swipe-to-refresh and
 * LoadSir's reload both restart loading through the adapter's refresh.
 */
package com.talbetix.soulu.calvofen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.calvofen.databinding.TtFragmentUserGiftRecordBinding
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import kotlinx.coroutines.flow.collectLatest

/**
 * 送礼记录
 */
@Route(path = "/tt_gift_func/userGiftRecordFragment")
class UserGiftRecordFragment : BaseFragment() {

    /**
     * Built with the default factory, not with UserGiftRecordViewModel.Factory.
     */
    val viewModel: UserGiftRecordViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time it is
     * called.
     */
    val binding: TtFragmentUserGiftRecordBinding by lazy { TtFragmentUserGiftRecordBinding.inflate(layoutInflater) }
    val dataAdapter by lazy { GiftRecordListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * A tap on a LoadSir page retries by refreshing the adapter rather than rebuilding the flow.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        dataAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering wraps the RecyclerView, so a callback page covers the list until showSuccess
        // is called.
        loadService = LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyDarkCallback())
            .addCallback(ErrorDarkCallback())
            .build().register(binding.recyclerView)

        EmptyCallback.setText(loadService, ResourceHelper.getStr(R.string.no_records))
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = dataAdapter.withLoadStateFooter(PostsLoadStateAdapter(dataAdapter))

        // collectLatest lets a newer PagingData cancel a submission that is still running.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingData.collectLatest { dataAdapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collectLatest {
                binding.swipeRefreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collectLatest {
                // Acts only once a refresh is NotLoading: a first page with 0 records shows
                // EmptyCallback, while 20 records show the list. Loading and Error states leave
                // the current page as it is.
                if (it.refresh is LoadState.NotLoading) {
                    if (dataAdapter.itemCount == 0) loadService?.showCallback(EmptyCallback::class.java)
                    else loadService?.showSuccess()
                }
            }
        }
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { dataAdapter.refresh() }
    }
}
