package com.talbetix.soulu.common.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.ActivityLifecycleManager

/** Shortcuts to the wallet screens. */
object WalletHelper {

    /**
     * The coins don't cover what the user tried: opens the coin list (recharge) sheet over
     * [context], or over the top activity when it is none. [refer] names the place for reports.
     */
    @JvmStatic
    @JvmOverloads
    fun showBalanceNotEnough(context: Context? = null, refer: String? = null) {
        val activity = (context as? FragmentActivity)
            ?: (ActivityLifecycleManager.getTopActivity() as? FragmentActivity)
            ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = ARouter.getInstance().build("/wallet_func/CoinListDialogFragment")
            .with(Bundle().apply { putString("refer", refer ?: "") })
            .navigation() as? DialogFragment ?: return
        dialog.show(activity.supportFragmentManager, "CoinListDialogFragment")
    }

    @JvmStatic
    fun showBalanceNotEnough(refer: String?) = showBalanceNotEnough(null, refer)
}
