package event

import bus.EventHub

/** Posted when the guild's anchors changed on the anchor pages, so other guild screens can reload. */
class GuildAnchorChangedEvent : EventHub.Event()
