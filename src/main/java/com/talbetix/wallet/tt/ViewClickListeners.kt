package com.talbetix.wallet.tt

import android.view.View
import router.Router

/** Click listeners of the VIP page. */
object ViewClickListeners {

    /** The recharge button opens the wallet, where coins are bought. */
    @JvmField
    val rechargeClickListener = View.OnClickListener {
        Router.getInstance().build("/wallet/WalletActivity").navigation()
    }
}
