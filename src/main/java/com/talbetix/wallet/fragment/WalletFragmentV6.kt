/*
 * Shows the wallet recharge screen: the coin balance, a list of pay channels followed by an
 * optional footer, and a grid of coin packages that can collapse to one or two rows. Show type and
 * refer values come from the arguments written by newInstance. The WalletRechargeViewModel is held
 * in the hosting activity's store, so it outlives this fragment. Pay channel data is requested in
 * onCreate and again on reload. onViewCreated wires the views and collects each flow through
 * launchInViewModelScope, and the coin grid height is recomputed whenever coins arrive or the
 * toggle is tapped.
 */
package com.talbetix.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.wallet.adapter.CoinsAdapterV6
import com.talbetix.wallet.adapter.PayChannelsAdapterV6
import com.talbetix.wallet.adapter.TorreVikFooterAdapter
import com.talbetix.wallet.databinding.FragmentWalletBinding
import com.talbetix.wallet.ui.GridSpacingItemDecoration
import com.talbetix.wallet.ui.MarginItemDecoration
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import app.image.dp
import kotlinx.coroutines.launch
import app.session.UserInfoService
import app.util.LanguageHelper
import app.util.UiUtils
import app.binding2.PayChannelClickHandler
import app.binding2.CountyNameCollector
import app.binding2.CountyPanelCollector
import app.binding2.PayChannelPanelCollector
import app.binding2.TorreVikFooterCollector
import app.util.LambdaDispatcher
import app.router.ServiceRouter
import com.talbetix.soulu.common.service.RoomPopService

@Route(path = "/wallet/WalletFragmentV6")
class WalletFragmentV6 : SmartBaseFragment() {

    companion object {
        /**
         * Holds a pixel spacing, not a count: it is the gap between grid cells and enters the
         * collapsed-height math, while the grid's column count is the literal 3 passed to
         * GridSpacingItemDecoration.
         */
        val SPAN_COUNT = 3.dp

        /**
         * The argument keys written here are the ones read back by the lazy properties below, so
         * they must stay in step.
         */
        fun newInstance(
            showType: Int,
            refer: String?,
            secondRefer: String?,
        ) = WalletFragmentV6().apply {
            arguments = Bundle().also {
                it.putInt("show_type", showType)
                it.putString("refer", refer)
                it.putString("second_refer", secondRefer)
            }
        }
    }

    var started = false

    /**
     * Starts true, so the coin grid has no height cap until the toggle is first tapped.
     */
    var expanded: Boolean = true

    val referLazy = lazy { arguments?.getString("refer") }

    val secondReferLazy = lazy { arguments?.getString("second_refer") }

    /**
     * Falls back to 0 when there are no arguments; only show type 2 reveals contentLayout and
     * doubles the collapsed rows.
     */
    val showTypeLazy = lazy { arguments?.getInt("show_type") ?: 0 }

    val stateLazy = lazy { arguments }

    /**
     * Inflated once and cached, so onCreateView hands back the same root view every time it runs.
     */
    val bindingLazy = lazy { FragmentWalletBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so selections and loaded data are shared with anything else using
     * that activity's store.
     */
    val viewModelLazy = createViewModelLazy(
        WalletRechargeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    val payChannelsAdapterLazy = lazy { PayChannelsAdapterV6(PayChannelClickHandler(this), null) }

    /**
     * Each coin click builds a new LambdaDispatcher with this fragment and 16 and invokes it with
     * the clicked item.
     */
    val coinsAdapterLazy = lazy { CoinsAdapterV6 { LambdaDispatcher(this, 16).invoke(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the request before any view exists; results reach the UI only through the flows
        // collected in onViewCreated.
        viewModel.getPayChannelData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        started = false
    }

    override fun onReload(contentView: View?) {
        viewModel.getPayChannelData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.root)
        // Load state changes drive the load-service callbacks registered on the root just above.
        viewModel.loadState.observe(viewLifecycleOwner) { showCallBack(it) }

        binding.contentLayout.isVisible = showType == 2

        // A null account or balance sets the text to null.
        UserInfoService.accountInfoLiveData.observe(viewLifecycleOwner) {
            binding.textView1.text = it?.coinsBalance?.toString()
        }

        binding.textView2.setOnClickListener {
            ARouter.getInstance().build("/wallet/WalletDetailActivity").navigation()
        }

        binding.textView4.setOnClickListener {
            ARouter.getInstance().build("/wallet/CashOutDetailActivityV6")
                .withInt("wallet_from", 1)
                .navigation(requireContext())
        }

        // The country options decide whether the country label shows, and the chosen country is its text.
        launchInViewModelScope { CountyPanelCollector(this).collectCounty() }
        launchInViewModelScope { CountyNameCollector(this).collectCountyName() }

        // Whole-list refreshes redraw both the previously selected row and the newly selected one.
        launchInViewModelScope { viewModel.selectedPayChannel.collect { payChannelsAdapterLazy.value.notifyDataSetChanged() } }
        launchInViewModelScope { viewModel.selectedCoin.collect { coinsAdapterLazy.value.notifyDataSetChanged() } }

        val padding = 15
        // The footer starts hidden and shows only once torreVikFlow emits true; its click opens the torreVik panel.
        val shareFooterAdapter = TorreVikFooterAdapter { (ServiceRouter.getService(RoomPopService::class.java) as? RoomPopService)?.torreVik(childFragmentManager, "pay") }.apply { setShowFooter(false) }
        // ConcatAdapter keeps the footer after the last pay channel row.
        binding.recyclerView1.adapter = ConcatAdapter(payChannelsAdapterLazy.value, shareFooterAdapter)
        // The divider, with 15 dp side margins, is added only if the drawable resolves.
        getDrawable(requireContext(), R.drawable.divider_eee_half_1dp)?.let { div ->
            binding.recyclerView1.addItemDecoration(
                MarginItemDecoration(div, padding.dp, padding.dp, 2)
            )
        }

        launchInViewModelScope { PayChannelPanelCollector(this).collectPayChannels() }
        launchInViewModelScope { TorreVikFooterCollector(this, shareFooterAdapter).collectTorreVik() }

        binding.textView3.setOnClickListener { expanded = !expanded; updateCoinListExpansion() }

        binding.recyclerView2.adapter = coinsAdapterLazy.value
        binding.recyclerView2.addItemDecoration(GridSpacingItemDecoration(3, SPAN_COUNT))

        launchInViewModelScope {
            viewModel.coins.collect {
                coinsAdapterLazy.value.submitList(it)
                // Re-applies the height cap after each new list, since the toggle's visibility may
                // have changed with it.
                updateCoinListExpansion()
            }
        }
        launchInViewModelScope { viewModel.rechargeEnabled.collect { binding.progressBar.isVisible = it } }
    }

    val binding: FragmentWalletBinding get() = bindingLazy.value
    val showType: Int get() = showTypeLazy.value
    val viewModel: WalletRechargeViewModel get() = viewModelLazy.value

    /**
     * The coroutine runs in the activity-scoped ViewModel's scope. repeatOnLifecycle follows this
     * fragment's lifecycle: it restarts block each time the fragment reaches STARTED and cancels
     * it on stop. It returns once the fragment is destroyed, which ends the outer coroutine.
     */
    fun launchInViewModelScope(block: suspend () -> Unit) {
        viewModel.viewModelScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    fun updateCoinListExpansion() {
        // A cap applies only while the expand toggle is visible; otherwise the grid always shows
        // every row.
        if (binding.textView3.isVisible) {
            binding.recyclerView2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Row height is one third of the usable width scaled by 88/115 and rounded. At
                // 1080 px width and density 3: (1080 − 72 − 36) / 3 = 324, × 88 / 115 ≈ 247.9, +
                // 0.5 → 248. The collapsed cap is then (248 + 18) = 266, or 532 for show type 2. A
                // value of 0 removes the cap.
                val height = (UiUtils.getScreenWidth(context) - 12.dp * 2 - SPAN_COUNT * 4).toDouble()
                    .div(3).times(88.0F).div(115.0F).plus(0.5F).toInt()
                // Collapsed: one row of coins, two rows for show type 2
                matchConstraintMaxHeight =
                    if (expanded) 0 else (height + SPAN_COUNT * 2) * if (showType == 2) 2 else 1
            }
        } else {
            binding.recyclerView2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight = 0
            }
        }
        binding.textView3.text = getString(if (expanded) R.string.wallet_coin_txt2 else R.string.wallet_coin_txt1)
        val top = if (expanded) R.drawable.more_arrow_up else R.drawable.more_arrow_down
        // In right-to-left layouts the arrow goes on the left, otherwise on the right, so it stays
        // at the text's end.
        if (LanguageHelper.isRtl()) {
            binding.textView3.setCompoundDrawablesWithIntrinsicBounds(top, 0, 0, 0)
        } else {
            binding.textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, top, 0)
        }
    }
}
