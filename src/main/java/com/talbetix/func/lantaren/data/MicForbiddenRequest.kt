/*
 * Carries a target user id, room id and event type, each nullable.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class MicForbiddenRequest (
    var userId: String? = null,//被封麦用户userId
    var roomId: Long? = null,//当前所在房间roomId
    var eventType:Int? = null,
):IKeep
