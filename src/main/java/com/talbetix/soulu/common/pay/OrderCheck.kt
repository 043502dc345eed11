/*
 * Holds a payment order's receipt, payChennel, orderId and thirdOrderId for checking the order.
 */
package com.talbetix.soulu.common.pay

import com.talbetix.soulu.common.data.IKeep

/**
 * All four fields default to null, so any subset may be passed.
 */
data class OrderCheck(
    val receipt: String? = null,
    val payChennel: String? = null,
    val orderId: String? = null,
    val thirdOrderId: String? = null
) : IKeep
