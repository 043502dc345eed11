package com.talbetix.soulu.common.event

/** A step of the newcomer guide for the room to act on, such as "AUTO_MINI_CARD". */
class NewbieActionEvent(val event: String? = null)
