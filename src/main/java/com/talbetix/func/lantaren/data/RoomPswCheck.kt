/*
 * Pairs a room id with a password, both nullable and null by default.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RoomPswCheck(
    var roomSystemId: Long? = null,
    var password: String? = null
) : IKeep
