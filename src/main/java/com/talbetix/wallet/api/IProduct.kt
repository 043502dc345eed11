/*
 * Contract for a purchasable product that reports string ids, currency and price; the last two
 * methods default to false and true.
 */
package com.talbetix.wallet.api

import android.os.Parcelable

interface IProduct: Parcelable {
    fun getProductIdString(): String?
    fun getCurrencyString(): String?
    fun getPriceString(): String?
    fun getThirdProductIdString(): String?
    fun isFirst1(): Boolean = false
    fun supportPurchase() = true
}
