/*
 * Immutable gift record with nullable fields and no defaults, so each must be passed.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class MiniCardGift(
    val giftId: String?,
    val giftUrl: String?,
    val senderId: String?,//账号用户id
    val effectsUrl: String?,
    val headAvatar: String?,//头像
) : IKeep
