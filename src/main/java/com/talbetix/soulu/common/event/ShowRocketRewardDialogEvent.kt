package com.talbetix.soulu.common.event

/** The rocket reward to show in a room ([app.event5.RocketDialogRewardEvent]). */
typealias ShowRocketRewardDialogEvent = app.event5.RocketDialogRewardEvent
