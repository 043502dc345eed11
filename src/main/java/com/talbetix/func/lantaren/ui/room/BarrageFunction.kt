package com.talbetix.func.lantaren.ui.room

/** The barrage (bullet chat) of a room screen, whose button opens the input in barrage mode ([LantaRenActivity.onBarrageClick]). */
class BarrageFunction(val activity: LantaRenActivity)
