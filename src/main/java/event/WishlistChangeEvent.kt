package event

/** Posted on the bus when the user's wish list changes (IM message WISHLIST_CHANGE_MSG). */
class WishlistChangeEvent(
    val sendNum: Int?,
    val status: Int?,
    val totalNum: Int?,
    val userId: String?,
    val giftUrl: String?
)
