package event

/** Posted on RxBus once the IM login succeeds, so screens showing online data load it again. */
class ImOnlineEvent
