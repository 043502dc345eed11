package event

import bus.EventHub

/** Posted after game tokens were exchanged, with the new balance. */
class ExchangeTokensEvent(val balance: Long? = null) : EventHub.Event()
