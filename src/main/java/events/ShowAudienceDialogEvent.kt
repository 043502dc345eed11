package events

/** Posted on the app's RxBus when a game room's audience count is tapped: the audience list is asked for. */
class ShowAudienceDialogEvent
