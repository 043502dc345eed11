package app.event5

/** The play state of the quick-reply voices should be shown again. */
class PlayStatusRefreshEvent : app.image.EventBus2.Event2()
