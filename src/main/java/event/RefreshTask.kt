package event

import bus.EventHub

/** Posted when a login step asks the verify-code screens to refresh. */
class RefreshTask : EventHub.Event()
