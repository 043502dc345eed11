package app.event5

/** Asks the room screen to open the rocket dialog, on the tab of [rocketType] when given. */
class ShowRocketDialogEvent(@JvmField val rocketType: String? = null)
