package app.custommsg

import com.google.gson.annotations.SerializedName

/**
 * A room-wide notice: its texts and images by language code ([notifyMsg]), the user it is about,
 * and where tapping it leads.
 */
data class CommonNotifyMsg(
    @SerializedName("notifyMsg")
    val notifyMsg: Map<String, CommonNotify>? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null,
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("gameId")
    val gameId: Int? = null,
)
