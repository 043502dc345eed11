package com.talbetix.wallet.api

import android.os.Parcelable

/**
 * Products are Parcelable so they can travel between screens.
 */
interface IProduct: Parcelable {
    val productIdString: String?
    val currencyString: String?
    val priceString: String?
    val thirdProductIdString: String?
    val isFirst1: Boolean
        get() = false
    /**
     * Defaults to true; implementations override to block purchase.
     */
    fun supportPurchase() = true
}
