package com.talbetix.soulu.common.event

/**
 * A step of the newcomer guide for the room to act on, such as "AUTO_MINI_CARD"; [extraStr] is the
 * step's argument (the gift tab to open, the text to prefill).
 */
class NewbieActionEvent @JvmOverloads constructor(val event: String? = null, val extraStr: String? = null)
