package com.talbetix.wallet.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.binding2.CoinListStateObserver
import app.callbacks.DispatchObserver
import app.delegate.DeferredAction
import app.dispatch.DispatchingCallback
import app.game.ui.ObserverDispatcher
import app.ui.click.CallbackDispatcher
import app.ui.click.DispatchingLambda
import app.ui.click2.LambdaDispatcher3
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.wallet.adapter.CoinListAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.FragmentCoinsBinding
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coin package list. It is either embedded in the dialog (show type 2) or shown on the diamond
 * page (show type 1). The list, header and report steps are the app's merged lambdas, each named
 * where it is wired below.
 */
class CoinsFragment : SmartBaseFragment() {
    private var showType: Int? = null
    var refer: String? = null

    /** The second refer ("referSec") from the arguments, read on first use. */
    val referSec: Lazy<String?> = lazy { arguments?.getString("referSec") }

    var payChannel: PayChannel? = null

    /** Activity scope, created with this page's refer when the page is the first to ask. */
    val walletViewModel by activityViewModels<WalletViewModel> { WalletViewModel.Factory(refer) }
    private val recentPurchaseViewModel by activityViewModels<RecentPurchaseViewModel>()

    /** The running recent-purchase rotation; replaced on each purchases emission. */
    var loadJob: Job? = null

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root every time.
     */
    val binding by lazy {
        FragmentCoinsBinding.inflate(layoutInflater)
    }

    /** Buy taps go to DeferredAction kind 1; shown rows report through CallbackDispatcher 19. */
    val coinListAdapter: CoinListAdapter by lazy {
        CoinListAdapter({ product -> DeferredAction(1, product, this).invoke() }, CallbackDispatcher(this, 19)).apply {
            setHasStableIds(true)
        }
    }

    /** Week/month header: a card tap opens the week-card dialog, a coin tap claims its reward. */
    val weekPayHeaderAdapter: WeekPayHeaderAdapter by lazy {
        WeekPayHeaderAdapter(
            null,
            { index -> DispatchingCallback(this, 13).invoke(index) },
            { coins -> walletViewModel.weekMonthReceive(coins) }
        )
    }

    /**
     * Locale.US keeps the HH:mm digits ASCII whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("HH:mm", Locale.US)

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without the key this is -1. It stays null only when there are no arguments at all.
            // Neither case turns on the diamond-page header.
            showType = it.getInt(ARG_SHOW_TYPE, -1)
            refer = it.getString("refer")
            payChannel = it.getParcelable(ARG_THIRD_PAY_CHANNEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootLayout
    }

    override fun onReload(v: View?) {
        walletViewModel.initCoinsList(payChannel, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        binding.recyclerView.adapter = ConcatAdapter(weekPayHeaderAdapter, coinListAdapter)
        // The week/month header and the rotating recent-purchase line are only wired on the
        // diamond page.
        if (showType == ARG_SHOW_TYPE_ON_DIAMOND) {
            walletViewModel.weekMonthData.observe(viewLifecycleOwner) { DispatchingLambda(this, 17).invoke(it) }
            recentPurchaseViewModel.purchases.observe(viewLifecycleOwner) { LambdaDispatcher3(this, 15).invoke(it) }
        }
        // Failed or empty lists are reported before the state is shown.
        walletViewModel.coinListState.observe(viewLifecycleOwner, CoinListStateObserver(this, walletViewModel))
        // Each list is reported, submitted, then scrolled to the top.
        walletViewModel.coinListData.observe(viewLifecycleOwner, DispatchObserver(this, 3))
        val loadingObserver = ObserverDispatcher(this, 3)
        viewLifecycleOwner.lifecycleScope.launch {
            walletViewModel.loadingState.collect { loadingObserver.onChanged(it) }
        }
        walletViewModel.initCoinsList(payChannel, true)
    }

    /**
     * Rotates the recent purchases through the header's description line, one every 3 s, while
     * the page is started; each tick rereads the latest list.
     */
    suspend fun observeCoins() {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            var index = 0
            while (index < Int.MAX_VALUE) {
                val purchases = recentPurchaseViewModel.purchases.value
                if (!purchases.isNullOrEmpty()) {
                    val purchase = purchases.getOrNull(index % purchases.size)
                    if (purchase != null) {
                        val userName = purchase.nickname ?: ""
                        val time = dateFormat.format(purchase.rechargeTime ?: 0L)
                        // Shown as currency then amount, as CoinListResponse.getPriceText builds it.
                        val coinNum = "${purchase.currency.orEmpty()} ${purchase.amount.orEmpty()}"
                        val text = Html.fromHtml(getString(R.string.recharge_offer_1, userName, time, coinNum))
                        weekPayHeaderAdapter.updateDescSwitcher(text)
                    }
                }
                delay(3000L)
                index++
            }
        }
    }

    companion object {
        const val ARG_SHOW_TYPE = "arg_show_type"
        const val ARG_THIRD_PAY_CHANNEL = "arg_third_pay_channel"

        const val ARG_SHOW_TYPE_ON_DIAMOND = 1
        const val ARG_SHOW_TYPE_DIALOG = 2
    }
}
