package giftwall

/** Posted on the RxBus when the user's gift wall changed, so the pages that show it reload it. */
class GiftWallUpdatedEvent
