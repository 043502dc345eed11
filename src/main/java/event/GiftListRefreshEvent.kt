package event

/** Posted on RxBus to make an open gift panel load its gift list again. */
class GiftListRefreshEvent
