/*
 * Describes one rocket task with its title, status, reward name and icon, and a jump URL; every
 * field may be null.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketTaskItem(
    val taskId: Long? = null,
    val title: String? = null,
    val rewardName: String? = null,
    val status: Int? = null,
    val jumpUrl: String? = null,
    val rewardIcon: String? = null
): IKeep
