/*
 * Gson-mapped send status paired with a send limit.
 */
package app.data

import com.google.gson.annotations.SerializedName

/**
 * sendLimit defaults to whatever sendStatus holds, so RoomNoticeItem(1) gets a sendLimit of 1.
 */
data class RoomNoticeItem(
    @SerializedName("sendStatus")
    val sendStatus:Int?=0,
    @SerializedName("sendLimit")
    val sendLimit:Int?=sendStatus
)
