package com.talbetix.soulu.common.helper

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.data.UserInfo

/** Opens screens of other modules through the router. */
object ArouterHelper {

    /** The gift list sheet for sending gifts to [userInfo]; [giftType] picks the tab. */
    @JvmStatic
    fun getGiftDialog(userInfo: UserInfo?, refer: String?, giftType: Int): BottomSheetDialogFragment =
        ARouter.getInstance().build("/tt_gift_func/GiftListDialogFragment")
            .withParcelable("user_info", userInfo)
            .withString("refer", refer)
            .withInt("ARG_GIFT_TYPE", giftType)
            .navigation() as BottomSheetDialogFragment

    /** Opens the recharge screen, telling it where it was opened from and what to say on top. */
    @JvmStatic
    @JvmOverloads
    fun showCoinListDialog(refer: String?, referSec: String? = null, title: String? = null, subTitle: String? = null) {
        ARouter.getInstance().build("/wallet_func/RechargeDialogActivity")
            .withString("refer", refer)
            .withString("referSec", referSec)
            .withString("title", title)
            .withString("subTitle", subTitle)
            .navigation()
    }
}
