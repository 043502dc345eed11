/*
 * Holds an optional list of entrance items, exposed through JvmField.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketEntranceData(
    @JvmField val entranceList: List<RocketEntranceItem>? = null,
) : IKeep
