/*
 * Shows the coin reward popup for a weekly or monthly card. It reads "num" and "productType" from
 * the arguments, sends a "reward_popup_show" report with the count as extra and extra1, and puts
 * the count in the message text. A tap on the content layout dismisses it.
 */
package com.talbetix.wallet.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.databinding.WalletWeekMonthReceiveCoinsDialogBinding

@Route(path = "/wallet/ReceiveCoinsDialogFragment")
class ReceiveCoinsDialogFragment : BaseDialogFragment() {
    /**
     * Inflated once on first use, so onCreateView returns this same root.
     */
    private val binding by lazy {
        WalletWeekMonthReceiveCoinsDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt gives 0 for a missing key; null only when there are no arguments, and then the
        // text reads "null".
        val num = arguments?.getInt("num")
        val productType = arguments?.getInt("productType")
        ReportBuilder()
            .eventName("reward_popup_show")
            .label("1")
            .extra1("$num")
            .extra("${num}")
            .refer(if (productType == 13) "coins_weekly_card" else "coins_monthly_card")
            .send()
        binding.contentLayout.setOnClickListener { dismiss() }
        binding.messageText.text = "$num"
    }
}
