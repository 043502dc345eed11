package com.talbetix.wallet.fragment.coinseller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.databinding.FragmentCoinSellersBinding
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/wallet/CoinSellerFragment")
class CoinSellerFragment : MultiFragment() {

    private val hostContext by lazy { requireContext() }
    private val service by lazy { requireService() }
    private val resource by lazy { requireResource() }
    private val helper by lazy { requireHelper() }

    /**
     * Scoping to this fragment gives each fragment instance its own view model rather than one
     * shared with the host.
     */
    val viewModel: CoinSellersViewModel by viewModels(ownerProducer = { this })
    /**
     * The binding is created once per fragment instance, so the same views are returned if the
     * view is recreated.
     */
    private val binding: FragmentCoinSellersBinding by lazy { FragmentCoinSellersBinding.inflate(layoutInflater) }
    private val adapter: CoinSellersAdapter by lazy { CoinSellersAdapter(requireContext()) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate so it runs once per fragment, not again on each view
        // recreation.
        viewModel.refresh()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the RecyclerView from keeping it referenced after the view
        // is destroyed.
        binding.recyclerView.adapter = null
    }

    override fun onReload(view: View?) {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar(ResourceHelper.getStr(R.string.coinseller_txt14))
        registerLoadService(binding.refreshLayout)
        
        binding.recyclerView.adapter = adapter
        // This runs in the view model's scope, so collection continues until the view model is
        // cleared, not until the view is destroyed.
        viewModel.viewModelScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives.
            viewModel.pagingDataRef.collectLatest { pagingData ->
                Log.d("CoinSellersFragment", "Received paging data: $pagingData")
                adapter.submitData(pagingData)
            }
        }
            
        viewModel.viewModelScope.launch {
            viewModel.loadStateRef.collectLatest { loadState ->
                Log.d("CoinSellersFragment", "Load state changed: $loadState")
                // The collection outlives the view, so only touch it while attached
                if (isAdded && !isDetached) {
                    // Posting to the root view runs the loading-state switch on the UI thread
                    // after the current frame work.
                    binding.root.post { 
                        if (loadState == LoadState.LOADING) {
                            showLoading()
                        } else {
                            showSuccess()
                        }
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            finishRefresh(viewModel.refresh()) {
                adapter.submitData(it)
            }
        }
    }

}
