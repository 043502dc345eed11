package com.talbetix.soulu.common.event

/** Asks the room to open the gift list on [selectedGiftId] for a lucky star gift. */
class LuckStarGiftDialogShowEvent(val selectedGiftId: Long? = null)
