/*
 * Pairs a user id with a room id, both nullable and null by default.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RoomForbiddenRequest(
    var userSystemId: String? = null,
    var roomSystemId: Long? = null
) : IKeep
