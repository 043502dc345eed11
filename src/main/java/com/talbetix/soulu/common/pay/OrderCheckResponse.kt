package com.talbetix.soulu.common.pay

import com.talbetix.soulu.common.data.IKeep

/**
 * order check data
 */
data class OrderCheckResponse(
    val orderStatus: String? = null,
    val showCode: Int? = null

) : IKeep
