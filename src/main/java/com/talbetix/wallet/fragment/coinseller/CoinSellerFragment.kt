/*
 * Shows a paged list of coin sellers taken from CoinSellersViewModel. onCreate starts the first
 * load. onViewCreated sets the title, registers the load service on the refresh layout, attaches
 * the adapter and starts two collectors: one feeds paging data into the adapter, the other
 * switches between the loading and success screens. Pull-to-refresh and onReload both call refresh
 * again, and onDestroyView detaches the adapter from the list.
 */
package com.talbetix.wallet.fragment.coinseller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cylalix.LambdaDispatcher
import app.delegate.LazyValueFactory
import app.dispatch.LazyDelegateProvider
import app.lazyinit.LazyInitializer
import app.router.ServiceRouter
import app.statusbar.UiHelper
import app.wallet.ui3.BuyClickListener
import app.wallet.ui3.CoinSellerClickListener
import app.wallet.ui3.CoinSellerItemListener
import app.wallet.ui3.CoinSellerUpdateCallback
import com.talbetix.game.DelegateLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.databinding.FragmentCoinSellersBinding
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.tencent.mars.xlog.Log
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Registers the fragment under this path so the router can open it by path.
 */
@Route(path = "/wallet/CoinSellerFragment")
class CoinSellerFragment : MultiFragment() {

    private val hostContext by lazy { requireContext() }
    private val service by lazy { ServiceRouter }
    private val resource by lazy { requireContext().resources }
    private val helper by lazy { ResourceHelper }

    /** The country whose sellers are listed: the argument, else the picked, else the profile country. */
    val countryCode: String? by lazy { LazyDelegateProvider(this, 24).invoke() as String? }
    val refer: String? by lazy { DelegateLambda(this, 23).invoke() as String? }
    val secondRefer: String? by lazy { LambdaDispatcher(this, 3).invoke() as String? }

    /** The coin amount the page was opened for; 0 when none. */
    val amount: Int by lazy { LazyValueFactory(this, 27).invoke() as Int }

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment and not to
     * its activity.
     */
    val viewModel: CoinSellersViewModel by viewModels(ownerProducer = { this }, factoryProducer = {
        LazyInitializer(this, 3).invoke() as ViewModelProvider.Factory
    })
    /**
     * Inflated on first access with the fragment's own layoutInflater and without a parent, so
     * later onCreateView calls return the same root.
     */
    val binding: FragmentCoinSellersBinding by lazy { FragmentCoinSellersBinding.inflate(layoutInflater) }
    /**
     * A coin amount goes to the view model, a pay method filters the sellers, the price image and
     * buy taps and each shown seller are handled by the wallet's coin seller listeners.
     */
    val adapter: CoinSellersAdapter by lazy {
        CoinSellersAdapter(
            CoinSellerUpdateCallback(this),
            { channel ->
                viewModel.payChannel = channel
                // payChannel is set first so the paging reload it starts already uses the chosen
                // channel.
                viewModel.refreshPagingData()
            },
            CoinSellerClickListener(this, 0),
            BuyClickListener(this, 0),
            CoinSellerItemListener(this)
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists, and the load state is only observed once
        // onViewCreated runs.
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
        // The list stops holding the adapter after the view is gone, while the lazy adapter stays
        // on the fragment and is attached again in the next onViewCreated.
        binding.recyclerView.adapter = null
    }

    override fun onReload(view: View?) {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.showTitleBar(this, ResourceHelper.getStr(R.string.coinseller_txt14))
        // Has to run before the load state collector calls showCallBack, which switches screens
        // inside this layout.
        registerLoadService(binding.refreshLayout)
        
        binding.recyclerView.adapter = adapter
        // This runs in the view lifecycle's scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData call that is still suspended when a newer
            // PagingData arrives, so only the latest one is shown.
            viewModel.sellerPagingData.collectLatest { pagingData ->
                Log.d("CoinSellersFragment", "Received paging data: $pagingData")
                adapter.submitData(pagingData)
            }
        }
            
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadState.collectLatest { loadState ->
                Log.d("CoinSellersFragment", "Load state changed: $loadState")
                // Only touch the view while attached
                if (isAdded && !isDetached) {
                    // The isAdded check runs before posting, not when the posted block runs on the
                    // view's message queue.
                    binding.root.post { 
                        // Only LoadingCallback shows the loading screen, and any other value shows
                        // the list.
                        if (loadState == LoadingCallback::class.java) {
                            showCallBack(LoadingCallback::class.java)
                        } else {
                            showCallBack(SuccessCallback::class.java)
                        }
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // The page reloads (filters, then sellers) and the pull indicator is put away.
            viewModel.refresh()
            binding.refreshLayout.isRefreshing = false
        }
    }

}
