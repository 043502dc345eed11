package recharge

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the recharge screen with its source and the texts it shows on top. */
object RechargeDialogHelper {

    /** [fromBalanceCheck] tells whether a balance check led here; the screen does not read it. */
    @JvmStatic
    fun showRechargeDialog(refer: String?, title: String?, subTitle: String?, fromBalanceCheck: Boolean) {
        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity")
            .withString("refer", refer)
            .withString("title", title)
            .withString("subTitle", subTitle)
            .navigation()
    }
}
