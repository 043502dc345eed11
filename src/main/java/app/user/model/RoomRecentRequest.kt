/*
 * Gson request body with a list of user ids and a type string that starts as ROOM. Each setter
 * makes its one write between a TraceLog begin call and an end call, and each of these calls
 * passes the method name and the same class path string.
 */
package app.user.model

import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

class RoomRecentRequest {

    @SerializedName("userIds")
    private var userIds: List<String>? = null

    @SerializedName("type")
    private var type: String = "ROOM"

    // Marks the request as a query for recent room contacts.
    fun setType() {
        // The trace opens before the write and closes after it, so each call logs a matched begin
        // and end pair.
        TraceLog.beginTrace(
            "setType",
            "com/talbetix/soulu/user/model/ImUserHttpData\$ImRecent"
        )
        this.type = "ROOM"
        TraceLog.endTrace(
            "setType",
            "com/talbetix/soulu/user/model/ImUserHttpData\$ImRecent"
        )
    }

    fun setUserIds(userIds: List<String>?) {
        TraceLog.beginTrace(
            "setUserIds",
            "com/talbetix/soulu/user/model/ImUserHttpData\$ImRecent"
        )
        this.userIds = userIds
        TraceLog.endTrace(
            "setUserIds",
            "com/talbetix/soulu/user/model/ImUserHttpData\$ImRecent"
        )
    }
}
