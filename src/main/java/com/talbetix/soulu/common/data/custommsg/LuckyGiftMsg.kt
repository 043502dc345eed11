/*
 * Holds the fields of a lucky-gift message, all nullable and defaulting to null, plus an optional
 * click callback.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

/**
 * As a data class, equals and hashCode include clickFunc, so copies carrying different lambda
 * instances compare unequal.
 */
data class LuckyGiftMsg(
    val roomId:Long?=null,
    val giftId:Long?=null,
    val familyId:Long?=null,
    val userId: String? = null,
    val headAvatar: String? = null,
    val nickName: String? = null,
    val giftName: String? = null,
    val background:String? = null,
    val winMultiplier: Long? = null,
    val icon:String? = null,
    val anonymStatus:Int?=null,
    val notifyType:Int?=null,
    val clickFunc:(() -> Unit)? = null
) :IKeep
