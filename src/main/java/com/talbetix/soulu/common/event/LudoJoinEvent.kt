package com.talbetix.soulu.common.event

/** Users of a room who joined a ludo game and should take seats. */
class LudoJoinEvent(val roomSystemId: Long? = null, val userIds: List<String> = emptyList())
