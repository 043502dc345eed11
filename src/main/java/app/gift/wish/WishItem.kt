/*
 * Holds one gift entry mapped from JSON by Gson under the keys named in its annotations. All eight
 * properties have private setters and nothing in the class assigns them, so they keep whatever
 * deserialization wrote. Equality and hashing are by value over all eight properties.
 */
package app.gift.wish

import com.google.gson.annotations.SerializedName

class WishItem {
    @SerializedName("giftName")
    var giftName: String? = null
        private set

    @SerializedName("giftNum")
    var giftNum: String? = null
        private set

    @SerializedName("giftPrice")
    var giftPrice: Double? = null
        private set

    @SerializedName("giftUrl")
    var giftUrl: String? = null
        private set

    @SerializedName("id")
    var itemId: Int? = null
        private set

    @SerializedName("receiver")
    var receiver: Receiver? = null
        private set

    @SerializedName("sender")
    var sender: Sender? = null
        private set

    @SerializedName("type")
    var type: Int? = null
        private set

    /**
     * Two items are equal only when every property matches, with nulls equal to each other;
     * receiver and sender are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishItem) return false
        if (giftName != other.giftName) return false
        if (giftNum != other.giftNum) return false
        // Boxed comparison, as Double.equals
        if ((giftPrice as Any?) != other.giftPrice) return false
        if (giftUrl != other.giftUrl) return false
        if (itemId != other.itemId) return false
        if (receiver != other.receiver) return false
        if (sender != other.sender) return false
        return type == other.type
    }

    /**
     * Folds the same eight properties that equals compares with multiplier 31, counting null as 0,
     * so equal items hash alike; an item with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = giftName?.hashCode() ?: 0
        result = 31 * result + (giftNum?.hashCode() ?: 0)
        result = 31 * result + (giftPrice?.hashCode() ?: 0)
        result = 31 * result + (giftUrl?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints itemId under its JSON key id.
     */
    override fun toString(): String =
        "TvWallData(giftName=$giftName, giftNum=$giftNum, giftPrice=$giftPrice, giftUrl=$giftUrl, id=$itemId, " +
            "receiver=$receiver, sender=$sender, type=$type)"
}
