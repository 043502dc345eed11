/*
 * Wraps a list of rocket launch records that may be absent.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketRecordData(
    val recordList: List<RocketRecordItem>? = null
): IKeep
