/*
 * Holds nullable display data for a super-match message, with every field defaulting to null and
 * an optional click callback for the holder to invoke.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

data class SuperMatchMsg(
    val giftId: Long? = null,
    val userId: String? = null,
    val headAvatar: String? = null,
    val nickname: String? = null,
    val underText: String? = null,
    val bigWinUrl: String? = null,
    val multiple: String? = null,
    val anonymStatus:Int? = null,
    val clickFunc: (() -> Unit)? = null
) : IKeep
