/*
 * Holds one wish and one callback, each set through a chained setter that returns the dialog, and
 * then shows an alert that asks to send the wish's gift. Confirming sends the wish's totalNum
 * through the activity-scoped WishListViewModel and then hands a GiftPanelNode to the callback.
 * Closing the dialog by either button calls onDismiss. initData must be called before show().
 */
package com.talbetix.soulu.calvofen.wish

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.data.Wish

/**
 * Confirms sending the gift of a wish. On confirm the remaining count of the wish is sent through
 * the activity's [WishListViewModel], the same one the wish list sheet uses.
 */
class WishGiftSendDialog(private val activity: FragmentActivity) {

    interface GiftSendCallBack {
        fun onDismiss()
        fun onSendGift(gift: GiftPanelNode)
    }

    private var wish: Wish? = null
    private var callBack: GiftSendCallBack? = null

    fun initData(wish: Wish?): WishGiftSendDialog = apply { this.wish = wish }

    fun setGiftSendCallBack(callBack: GiftSendCallBack?): WishGiftSendDialog =
        apply { this.callBack = callBack }

    fun show() {
        // show returns without showing anything when no wish was set, or when its giftId or wishId
        // is null.
        val item = wish ?: return
        val giftId = item.giftId?.toString() ?: return
        val wishId = item.wishId?.toString() ?: return
        val amount = item.totalNum ?: 0
        // The price is cut toward zero, not rounded: giftPrice 2.5 times totalNum 3 gives 7.5,
        // which toLong turns into 7 and then "7".
        val totalPrice = ((item.giftPrice ?: 0.0) * amount).toLong().toString()
        AlertDialog.Builder(activity)
            .setTitle(item.giftName)
            .setMessage(activity.getString(R.string.Wishgift_new_21, (item.sendNum ?: 0).toString(), amount.toString()))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ViewModelProvider(activity)[WishListViewModel::class.java]
                    .sendGift(amount, wishId, giftId, null, totalPrice, "guest_wish_list")
                // The count handed back is totalNum minus sendNum: totalNum 5 with sendNum 2 gives
                // a node of 3. A null sendNum counts as 0.
                callBack?.onSendGift(GiftPanelNode(giftId, amount - (item.sendNum ?: 0)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { callBack?.onDismiss() }
            .show()
    }
}
