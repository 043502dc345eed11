package com.talbetix.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.activity.u5d1_2
import app.binding.DelegateLambda
import app.binding2.FragmentObserver
import app.cylalix.LoginStateObserver
import app.ui.click.ClickActionListener
import app.ui.click.LazyBindingProvider
import app.util.throttle
import app.wallet.ui.KindedSupplier
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.soulu.common.base.BaseBottomDialogFragment
import com.talbetix.wallet.adapter.WeekMonthPayChannelListAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel

/**
 * Picks the pay channel for a week or month card ("Product" in the arguments) and buys it with
 * the tapped channel. The steps are the app's merged lambdas, each named where it is wired below.
 */
class WeekMonthPayChannelDialogFragment : BaseBottomDialogFragment() {

    var refer: String? = null
    var product: CoinListResponse? = null
    var binding: FragmentPayChannelWeekMonthBinding? = null

    /** Activity scope, so purchases started here are seen by the page that opened the dialog. */
    val walletViewModel: Lazy<WalletViewModel> = activityViewModels {
        DelegateLambda(this, 28).invoke() as ViewModelProvider.Factory
    }

    /** Activity scope, shared with the country dialog. */
    val payChannelViewModel: Lazy<PayChannelViewModel> = activityViewModels {
        LazyBindingProvider(this, 29).invoke() as ViewModelProvider.Factory
    }

    /** A tap buys with that channel (onChannelClick); u5d1_2 21 builds the adapter. */
    val adapter: Lazy<WeekMonthPayChannelListAdapter> = lazy {
        u5d1_2(this, 21).invoke() as WeekMonthPayChannelListAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            refer = getString("refer")
            // A missing argument leaves product null; a channel tap then throws before buying.
            product = getParcelable("Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayChannelWeekMonthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onReload(v: View?) {
        payChannelViewModel.value.getData(false)
    }

    /** Buys the card with [channel]; taps within 2 s of the last are dropped. */
    fun onChannelClick(channel: PayChannel) {
        throttle(2000L) { KindedSupplier(this, channel, 1).invoke() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        registerLoadService(binding.recyclerView)
        binding.recyclerView.adapter = adapter.value
        // The country line opens the country dialog.
        binding.textView.setOnClickListener(ClickActionListener(this, 22))
        val model = payChannelViewModel.value
        model.pageState.observe(viewLifecycleOwner, LoginStateObserver(this, 1))
        model.selectedCountry.observe(viewLifecycleOwner) { CallbackDispatcher(this, 20).invoke(it) }
        // Reported, then shown without the external-link channel (code "8").
        model.displayChannels.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        model.getData()
    }
}
