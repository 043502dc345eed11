package app.lantaren.gift

/**
 * One line of the room's recent gift list: who sent which gift to whom, and how many. [count]
 * grows when the same sender sends the same gift to the same receiver again in a row.
 */
class GiftRecord(
    val senderId: String?,
    val senderName: String?,
    val senderAvatar: String?,
    val receiverId: String?,
    val receiverName: String?,
    val receiverAvatar: String?,
    val giftId: String?,
    val giftIcon: String?,
    var count: Int,
    val isSenderAnonymous: Boolean,
    val isReceiverAnonymous: Boolean,
)
