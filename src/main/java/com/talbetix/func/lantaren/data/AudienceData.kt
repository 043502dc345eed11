/*
 * One audience snapshot: an online count plus the member list.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

/**
 * onlineNum is stored separately, so it need not match the list size.
 */
data class AudienceData(
    var onlineNum: Int = 0,
    var onlineList: List<Audience>
): IKeep
