/*
 * Shares ExchangeViewModel with its host activity, so it shows the exchange info the activity
 * loads and redraws each time that value changes. Each update builds three lines from string
 * resources, the rate, the two balances and the day limits, and joins them with newlines in one
 * text view.
 */
package com.talbetix.wallet.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.R
import com.talbetix.wallet.viewmodel.ExchangeViewModel

/**
 * The exchange page's details: the rate and the daily limits of the exchange info that the page
 * (ExchangeActivity) has loaded.
 */
class DetailsListFragment : AppCompatDialogFragment() {

    private val viewModel by activityViewModels<ExchangeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_details_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = view.findViewById<TextView>(R.id.details_text)
        viewModel.exchangeInfo.observe(viewLifecycleOwner) { info ->
            if (info == null) return@observe
            text.text = listOf(
                getString(R.string.exchange_details_rate, info.rateDiamonds, info.rateCoins),
                getString(R.string.exchange_details_balance, info.diamondsBalance.toLong(), info.coinsBalance.toLong()),
                getString(R.string.exchange_details_day_limit, info.dayExchangeLimit, info.dayMaxExchange),
            ).joinToString("\n")
        }
    }
}
