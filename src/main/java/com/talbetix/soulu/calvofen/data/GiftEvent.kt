/*
 * Bundles a sent gift and its display settings into an event that can be posted through EventBus2.
 */
package com.talbetix.soulu.calvofen.data

import com.talbetix.soulu.calvofen.api.SendGift
import app.image.EventBus2

/**
 * comboNumber defaults to -1; the var fields stay mutable and count in data-class equality.
 */
data class GiftEvent(
    val sendGift: SendGift,
    val gift: Gift,
    val comboId: String? = null,
    val comboNumber: Int = -1,
    var levelBackgroundUrl: String? = null,
    var levelSendGiftBackGround: String? = null,
    var fullScreenDrop: Int = 0
) : EventBus2.Event2()
