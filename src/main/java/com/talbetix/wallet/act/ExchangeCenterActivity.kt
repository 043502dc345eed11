package com.talbetix.wallet.act

import android.os.Bundle
import androidx.activity.viewModels
import app.statusbar.UiHelper
import app.wallet.recharge.fetch
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import com.talbetix.wallet.viewmodel.ExchangeViewModel

/**
 * The exchange center: exchanges a typed number of diamonds (the exchange dialog without a chosen
 * item) at the rates it loads. The dialog opens once, when the rates first come.
 */
class ExchangeCenterActivity : BaseActivity() {

    override fun getPageName() = "exchangeCenterActivity"

    private val viewModel by viewModels<ExchangeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_center)
        UiHelper.showActivityTitleBar(this, getString(R.string.exchange_titile))
        viewModel.exchangeInfo.observe(this) { info ->
            if (info != null && !isFinishing && supportFragmentManager.findFragmentByTag("ExchangeDialogFragment") == null) {
                ExchangeDialogFragment().apply {
                    arguments = Bundle().also { it.putSerializable("param_info", info) }
                }.show(supportFragmentManager, "ExchangeDialogFragment")
            }
        }
        if (savedInstanceState == null) {
            viewModel.fetch()
        }
    }
}
