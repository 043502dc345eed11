/*
 * Request body listing user ids, with type defaulting to ROOM.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 用户ID列表请求参数
 */
class RoomUserIdsRequest {
    @SerializedName("userIds")
    var userIds: List<String>? = null

    @SerializedName("type")
    var type: String = "ROOM"
}
