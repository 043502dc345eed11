package event

import bus.EventHub

/** Posted when the bundle of game [gameId] has been installed and can be started. */
class GameInstallSuccessEvent(val gameId: String?) : EventHub.Event()
