/*
 * Describes one rocket launch record: the rocket's name, level and type, its launch time as text
 * and in milliseconds, and its contributors.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketRecordItem(
    val recordId: Long? = null,
    val rocketLevel: Int? = null,
    val rocketName: String? = null,
    val rocketType: Int? = null,
    val launchTime: String? = null,
    val launchTimeMs: Long? = null,
    val contributors: List<RocketContributor>? = null
):IKeep
