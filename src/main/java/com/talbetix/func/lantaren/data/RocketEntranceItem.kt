/*
 * Plain data holder for a rocket entrance's type, percent and level.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketEntranceItem(
    val rocketType: Int? = null,
    val rocketPercent: Double? = null,
    val rocketLevel: Int? = null,
) : IKeep
