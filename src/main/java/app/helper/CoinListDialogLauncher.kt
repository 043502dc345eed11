package app.helper

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the recharge screen (the coin list) with its source and the texts shown on top. Whether
 * the user is new and where the request came from are passed on for the screen's report.
 */
object CoinListDialogLauncher {

    @JvmStatic
    @JvmOverloads
    fun showCoinListDialog(
        refer: String?,
        title: String? = null,
        subTitle: String? = null,
        isNewUser: Boolean = false,
        fromWhere: Int = 0,
    ) {
        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity")
            .withString("refer", refer)
            .withString("title", title)
            .withString("subTitle", subTitle)
            .withBoolean("isNewUser", isNewUser)
            .withInt("fromWhere", fromWhere)
            .navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun launch(refer: String?, title: String? = null, subTitle: String? = null, isNewUser: Boolean = false) =
        showCoinListDialog(refer, title, subTitle, isNewUser)

    @JvmStatic
    fun show(refer: String?) = showCoinListDialog(refer)

    @JvmStatic
    fun getCoinListDialog(refer: String?) = showCoinListDialog(refer)
}
