package com.talbetix.wallet.data

/**
 * Where a pay result came from, as PayResultEvent.payChannelCode gives it: PayWebActivity posts
 * its results with "web".
 */
enum class PayChannelCode(val code: String) {
    WEB("web")
}
