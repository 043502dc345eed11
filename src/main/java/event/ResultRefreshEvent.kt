package event

/** Posted after a lucky packet was claimed, so packet lists load again. */
class ResultRefreshEvent
