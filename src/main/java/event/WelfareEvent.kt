package event

import bus.EventHub

/** Posted after a welfare reward was claimed, with its amount. */
class WelfareEvent(val amount: Int?) : EventHub.Event()
