package app.event5

/** Playback of a quick-reply voice started or stopped. */
class PlayStatusEvent : app.image.EventBus2.Event2()
