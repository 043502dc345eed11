package com.talbetix.soulu.calvofen.wish

/** A gift handed from the wish send dialog to its caller once it was sent: which gift and how many. */
class GiftPanelNode(val giftId: String, val giftNum: Int)
