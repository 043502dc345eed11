/*
 * Holds two optional string arrays, gifts and others, each null unless supplied.
 */
package com.talbetix.soulu.calvofen.api

import com.talbetix.soulu.common.data.IKeep

data class ResLoad(
    val gifts: Array<String>? = null,
    val others: Array<String>? = null
) : IKeep
