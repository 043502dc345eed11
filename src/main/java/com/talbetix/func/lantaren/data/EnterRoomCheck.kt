/*
 * Carries a single nullable room system id, null by default.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class EnterRoomCheck (
    var roomSystemId: Long? = null // 房间id
):IKeep
