package userevent

/** Posted on EventBus2 when a user list changed, so the pages that show it reload it. */
class UpdateListEvent
