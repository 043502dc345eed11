/*
 * Wraps an optional private list of user id strings, which Gson reads and writes under the key
 * userIds.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class RoomNoticeUsersInfo (
    @SerializedName("userIds")
    private val userIds: List<String>? = null
)
