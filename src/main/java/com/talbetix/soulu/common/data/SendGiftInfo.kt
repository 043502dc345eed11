/*
 * Holds the parameters of one gift send: the gift, its count and price, the room, and the target
 * seats or users.
 */
package com.talbetix.soulu.common.data

import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

/**
 * Every caller must pass num because it has no default; IsIM defaults to true, and every other
 * field defaults to null.
 */
data class SendGiftInfo(
    var userId: String? = null,
    var giftId: String? = null,
    var num: Int,
    var price: String? = null,
    var refer: String? = null,
    var roomId: String? = null,
    var businessSource: String? = null,
    var seats: List<LantaRenSeatEntity>? = null,
    var users: List<UserInfo>? = null,
    var isPkRoom: Int? = null,
    var IsIM: Boolean = true,
) : IKeep
