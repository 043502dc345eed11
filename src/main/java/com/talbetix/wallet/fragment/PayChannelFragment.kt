package com.talbetix.wallet.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.dispatch3.LazyInitDelegate
import app.ui.click2.LambdaDispatcher3
import app.util.LambdaDispatcher2
import app.wallet.ui2.WalletPageObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.wallet.adapter.PayChannelListAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.databinding.FragmentPayChannelBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The pay channel list: a week/month header (country picker, week and month cards, recent
 * purchases) above the channels. A channel tap opens its link (code "8") or the coin list for it.
 * The steps are the app's merged lambdas, each named where it is wired below.
 */
@Route(path = "/wallet/PayChannelFragment")
class PayChannelFragment : SmartBaseFragment(), Callback.OnReloadListener {

    @JvmField
    var refer: String? = null

    /** The second refer ("referSec") from the arguments, read on first use. */
    val referSec: Lazy<String?> = lazy { arguments?.getString("referSec") }

    private var _binding: FragmentPayChannelBinding? = null
    val binding get() = _binding!!

    /** Activity scope, so the country dialog sees the same channels and selected country. */
    val payChannelViewModel by activityViewModels<PayChannelViewModel> {
        PayChannelViewModel.Factory(arguments?.getString("refer"))
    }
    val walletViewModel by activityViewModels<WalletViewModel>()
    private val recentPurchaseViewModel by activityViewModels<RecentPurchaseViewModel> {
        ViewModelProvider.NewInstanceFactory()
    }

    /** A row tap goes through LambdaDispatcher3 16; each shown row reports "pay_ent_exp" once. */
    internal val payChannelListAdapter by lazy {
        PayChannelListAdapter(LambdaDispatcher3(this, 16), LambdaDispatcher2(this, 16))
    }

    /**
     * Header: the country line opens the country dialog, a card opens the week-card dialog at
     * its index, a coin claims its reward.
     */
    val weekPayHeaderAdapter by lazy { LazyInitDelegate(this, 25).invoke() as WeekPayHeaderAdapter }

    /** The running recent-purchase rotation; replaced on each purchases emission. */
    var job: Job? = null

    /**
     * Locale.US keeps the 24-hour time in ASCII digits whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("HH:mm", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { refer = it.getString("refer") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onReload(v: View?) {
        payChannelViewModel.getData(isForce = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        // Row order is the header, then the payment channels.
        binding.recyclerView.adapter = ConcatAdapter(weekPayHeaderAdapter, payChannelListAdapter)

        // Failed or empty pages are reported, then the state is shown.
        payChannelViewModel.pageState.observe(viewLifecycleOwner, WalletPageObserver(this, payChannelViewModel, 2))
        payChannelViewModel.displayChannels.observe(viewLifecycleOwner) { payChannelListAdapter.submitList(it) }
        // The country line shows only when there is more than one country to pick.
        payChannelViewModel.countryCodes.observe(viewLifecycleOwner) { SwitchCallbackDispatcher(this, 11).invoke(it) }
        payChannelViewModel.selectedCountry.observe(viewLifecycleOwner) {
            weekPayHeaderAdapter.tvCountryText = it
            weekPayHeaderAdapter.notifyItemChanged(0, "tvCountryText")
        }
        walletViewModel.weekMonthData.observe(viewLifecycleOwner) { weekPayHeaderAdapter.updateWeekMonthData(it) }
        recentPurchaseViewModel.purchases.observe(viewLifecycleOwner) { click.LambdaDispatcher(this, 18).invoke(it) }
        payChannelViewModel.getData()
    }

    /**
     * Rotates the recent purchases through the header's description line, one every 3 s, while
     * the page is started; each tick rereads the latest list.
     */
    inner class PayChannelUpdater : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                var index = 0
                while (index < Int.MAX_VALUE) {
                    val purchases = recentPurchaseViewModel.purchases.value
                    if (!purchases.isNullOrEmpty()) {
                        val purchase = purchases.getOrNull(index % purchases.size)
                        if (purchase != null) {
                            // Shown as currency then amount, as CoinListResponse.getPriceText
                            // builds it.
                            val str = getString(
                                R.string.recharge_offer_1,
                                purchase.nickname.orEmpty(),
                                dateFormat.format(purchase.rechargeTime ?: 0L),
                                "${purchase.currency.orEmpty()} ${purchase.amount.orEmpty()}"
                            )
                            weekPayHeaderAdapter.updateDescSwitcher(Html.fromHtml(str))
                        }
                    }
                    delay(3000L)
                    index++
                }
            }
        }
    }

    override fun logPageEvent(): Boolean {
        return false
    }
}
