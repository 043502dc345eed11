/*
 * Basic profile of an audience member; every field is optional.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class Audience(
    var userId: String? = null,
    var headAvatar: String? = null,
    var nickName: String? = null
): IKeep
