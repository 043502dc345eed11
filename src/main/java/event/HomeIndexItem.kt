package event

import bus.EventHub

/** Posted when the guild's anchor lists should reload. */
class HomeIndexItem : EventHub.Event()
