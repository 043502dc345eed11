package com.talbetix.wallet.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel

/**
 * Confirms the payment of one coin package ("coin_data"): the pay channel sheet shows it with the
 * channel the coin list was shown for ("pay_channel") chosen, and this screen closes with the sheet.
 */
class ConfirmPaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val product = intent.getParcelableExtra<CoinListResponse>("coin_data")
        if (product == null) {
            finish()
            return
        }
        // The sheet shares these models with this screen: the wallet one carries the refer.
        ViewModelProvider(this, WalletViewModel.Factory(intent.getStringExtra("refer")))[WalletViewModel::class.java]
        ViewModelProvider(this)[PayChannelViewModel::class.java].selectedPayChannel = intent.getParcelableExtra("pay_channel")
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is PayChannelDialogFragment && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            PayChannelDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("Product", product) }
            }.show(supportFragmentManager, "pay_channel")
        }
    }
}
