/*
 * Serializable holder for one text entry; since every field has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.talbetix.soulu.common.data

import java.io.Serializable

data class AccostTextItem(
    val id: Long = 0,
    val textContent: String = "",
    val replyRateDesc: String? = null,
    val highlight: Int = 0,
    val type: Int = 0
) : Serializable, IKeep
