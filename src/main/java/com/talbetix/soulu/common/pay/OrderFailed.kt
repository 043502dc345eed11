/*
 * Carries optional third-party payment status, state and order identifiers, each null when not
 * supplied.
 */
package com.talbetix.soulu.common.pay

import com.talbetix.soulu.common.data.IKeep

data class OrderFailed(
    val thirdPayStatus: String? = null,
    val orderId: String? = null,
    val thirdPayOrderId: String? = null,
    val thirdPayOrderState: Int? = null
): IKeep
