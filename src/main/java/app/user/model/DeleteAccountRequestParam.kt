/*
 * Gson request body for account deletion that carries an optional reason, with equality and a
 * string form based on that one field. Each method wraps its work in a TraceLog begin/end pair
 * that uses the same method name and path.
 */
package app.user.model

import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

class DeleteAccountRequestParam(
    @SerializedName("deleteReason") private val deleteReason: String? = null
) {
    /**
     * Every return path calls endTrace before it returns, so begin and end calls stay paired, and
     * any new early return must do the same.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
            return true
        }

        if (other !is DeleteAccountRequestParam) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
            return false
        }

        if (deleteReason != other.deleteReason) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        // A null reason hashes to 0, which agrees with equals treating two null reasons as equal.
        val hash = deleteReason?.hashCode() ?: 0
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        return hash
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        val text = "DeleteAccountRequestParam(deleteReason=$deleteReason)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/DeleteAccountRequestParam")
        return text
    }
}
