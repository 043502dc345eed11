/*
 * Gson-mapped record of chat, invisible and privacy statuses, each paired with an integer
 * can-modify flag and a link string.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * The three status strings and the free-day count are nullable, but the three flags and three
 * links are declared non-null.
 */
data class ImStatus(
    @SerializedName("chatStatus")
    val chatStatus: String?,
    @SerializedName("invisibleStatus")
    val invisibleStatus: String?,
    @SerializedName("modifyStatusFreeDay")
    val modifyStatusFreeDay: Int?,
    @SerializedName("privacyStatus")
    val privacyStatus: String?,
    @SerializedName("canModifyChatStatus")
    val canModifyChatStatus: Int,
    @SerializedName("canModifyInvisibleStatus")
    val canModifyInvisibleStatus: Int,
    @SerializedName("canModifyPrivacyStatus")
    val canModifyPrivacyStatus: Int,
    @SerializedName("chatStatusLink")
    val chatStatusLink: String,
    @SerializedName("invisibleStatusLink")
    val invisibleStatusLink: String,
    @SerializedName("privacyStatusLink")
    val privacyStatusLink: String
)
