/*
 * Holds gift details; every field is optional, and showStyleType alone stays mutable.
 */
package com.talbetix.soulu.common.data

data class AccostInfo(
    val giftId: String? = null,
    val giftNum: Long? = null,
    val imgUrl: String? = null,
    val svgaUrl: String? = null,
    var showStyleType: Int = 0
) : IKeep
