package event

/** Posted on RxBus when the gift panel's view is created. */
class GiftPanelOpenedEvent
