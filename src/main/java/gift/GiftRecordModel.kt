/*
 * Holds one gift record: sender and receiver ids, names and headers, the gift id and URL, a
 * changeable count, and flags for hiding either side.
 */
package gift

data class GiftRecordModel(
    val senderId: String? = null,
    val senderName: String? = null,
    val senderHeader: String? = null,
    val receiverId: String? = null,
    val receiverName: String? = null,
    val receiverHeader: String? = null,
    val giftId: String? = null,
    val giftUrl: String? = null,
    var giftCount: Int = 0,
    val hideSenderInfo: Boolean = false,
    val hideReceiverInfo: Boolean = false
)
