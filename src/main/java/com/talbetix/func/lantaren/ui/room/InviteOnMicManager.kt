package com.talbetix.func.lantaren.ui.room

/** Invitations onto a mic of a room screen, shown by [LantaRenActivity.showInviteOnMicDialog]. */
class InviteOnMicManager(val activity: LantaRenActivity)
