package giftwall

/** Posted on the RxBus when the gift wall of user [userId] changed, so the pages that show it reload it. */
class GiftWallUpdatedEvent(val userId: String? = null)
