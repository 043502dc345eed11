/*
 * Serializable task or award record. Every property has a null or zero default, so it can be built
 * with any subset of values.
 */
package com.talbetix.soulu.common.lanriria

import androidx.annotation.Keep
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

@Keep
data class LanriRiaData(
    val jumpUrl: String? = null,
    val taskId: Int = 0,
    val titleText: String? = null,
    val contentText: String? = null,
    val rate: String? = null,
    val thresholdValue: Double = 0.0,
    val awardCount: Double = 0.0
) : IKeep, Serializable
