/*
 * Holds the receiving user of a wish as Gson parses it from JSON. Each private field is filled by
 * reflection from the key named in its SerializedName, because the class has no setters. Every
 * method, including the getters, toString, hashCode and equals, wraps its work in a
 * TraceLog.begin/end pair. Each pair uses the same method name and class label, so every call
 * leaves matched trace entries.
 */
package app.gift.wish

import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

class Receiver {
    @SerializedName("anonymStatus")
    private var anonymStatus: String? = null
    @SerializedName("avatar")
    private var avatar: String? = null
    @SerializedName("userId")
    private var userId: String? = null
    @SerializedName("username")
    private var username: String? = null
    /**
     * Returns null when the JSON had no such key or held null for it.
     */
    fun getAnonymStatus(): String? {
        TraceLog.begin("getAnonymStatus", "com/talbetix/soulu/calvofen/wish/Receiver")
        val value = anonymStatus
        TraceLog.end("getAnonymStatus", "com/talbetix/soulu/calvofen/wish/Receiver")
        return value
    }
    fun getAvatar(): String? {
        TraceLog.begin("getAvatar", "com/talbetix/soulu/calvofen/wish/Receiver")
        val value = avatar
        TraceLog.end("getAvatar", "com/talbetix/soulu/calvofen/wish/Receiver")
        return value
    }
    fun getUserId(): String? {
        TraceLog.begin("getUserId", "com/talbetix/soulu/calvofen/wish/Receiver")
        val value = userId
        TraceLog.end("getUserId", "com/talbetix/soulu/calvofen/wish/Receiver")
        return value
    }
    fun getUsername(): String? {
        TraceLog.begin("getUsername", "com/talbetix/soulu/calvofen/wish/Receiver")
        val value = username
        TraceLog.end("getUsername", "com/talbetix/soulu/calvofen/wish/Receiver")
        return value
    }
    /**
     * Null fields print as the text null because of string concatenation.
     */
    override fun toString(): String {
        TraceLog.begin("toString", "com/talbetix/soulu/calvofen/wish/Receiver")
        val result = "Receiver(anonymStatus=" + anonymStatus + ", avatar=" + avatar + ", userId=" + userId + ", username=" + username + ")"
        TraceLog.end("toString", "com/talbetix/soulu/calvofen/wish/Receiver")
        return result
    }
    override fun hashCode(): Int {
        TraceLog.begin("hashCode", "com/talbetix/soulu/calvofen/wish/Receiver")
        // Combines the four field hashes with multiplier 31 and counts null as 0. If only
        // anonymStatus is "a" (hash 97), the result is 97*31*31*31 = 2889727. If every field is
        // null, the result is 0.
        val result = ((((anonymStatus?.hashCode() ?: 0) * 31 + (avatar?.hashCode() ?: 0)) * 31 + (userId?.hashCode() ?: 0)) * 31 + (username?.hashCode() ?: 0))
        TraceLog.end("hashCode", "com/talbetix/soulu/calvofen/wish/Receiver")
        return result
    }
    override fun equals(other: Any?): Boolean {
        TraceLog.begin("equals", "com/talbetix/soulu/calvofen/wish/Receiver")
        // Each early return calls TraceLog.end first, so begin and end stay paired on every path.
        if (this === other) {
            TraceLog.end("equals", "com/talbetix/soulu/calvofen/wish/Receiver")
            return true
        }
        if (other !is Receiver) {
            TraceLog.end("equals", "com/talbetix/soulu/calvofen/wish/Receiver")
            return false
        }
        // Kotlin == is a null-safe equals, so two null fields count as equal.
        val result = anonymStatus == other.anonymStatus && avatar == other.avatar && userId == other.userId && username == other.username
        TraceLog.end("equals", "com/talbetix/soulu/calvofen/wish/Receiver")
        return result
    }
}
