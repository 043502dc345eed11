package com.talbetix.wallet.fragment

import android.content.Context

/**
 * Recharge flags kept on the device: whether the first-purchase offer applies, and whether the
 * user has a first-purchase record. A flag never written reads as null; the record as false
 * (none kept on this device), so the server's new-user pack is offered.
 */
object RechargeCache {
    private const val PREFS = "recharge_cache"
    private const val KEY_FIRST_PURCHASE_FLAG = "first_purchase_flag"
    private const val KEY_FIRST_PURCHASE_RECORD = "first_purchase_record"

    fun getFirstPurchaseFlag(context: Context): Boolean? = read(context, KEY_FIRST_PURCHASE_FLAG)

    fun getFirstPurchaseRecord(context: Context): Boolean? = read(context, KEY_FIRST_PURCHASE_RECORD) ?: false

    private fun read(context: Context, key: String): Boolean? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }
}
