/*
 * Mutable holder for room, event and mic position values; all default to null.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class MicPermissionCheck(
    var roomId: Long? = null,//房间
    var eventType: String? = null,
    var micPosition: Int? = null,//麦位
    var micSwitchPosition: Int? = null,
):IKeep
