/*
 * Gson envelope that pairs a jump URL, type and push type with a nested notifyMsg object.
 */
package app.custommsg

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can be set after parsing.
 */
data class CommonAppNotifyMsg(
    @SerializedName("jumpUrl")
    var jumpUrl: String?= null,
    @SerializedName("notifyMsg")
    var notifyMsg: MsgApp?= null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("pushType")
    var pushType: String? = null
)
