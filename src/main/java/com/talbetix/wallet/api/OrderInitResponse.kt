/*
 * Holds the order id, pay token and pay URL returned for an order.
 */
package com.talbetix.wallet.api

import com.talbetix.soulu.common.data.IKeep

data class OrderInitResponse(
    val orderId: String? = null,
    val payToken: String? = null,
    val payUrl: String? = null
) : IKeep
