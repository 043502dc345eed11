/*
 * Gson model for one game entry: display text, an id, several image and link URLs, a nullable lock
 * status and an integer score that defaults to 0. equals compares the fields, hashCode mixes them
 * and toString prints them, all in declaration order. Each of these three methods brackets its
 * body with a TraceLog begin/end pair under one fixed path string.
 */
package app.user.model

import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * Gson model with value equality over all eleven fields. Any field added here must also be added to
 * equals, hashCode and toString, or equal items could hash differently.
 */
class GameItem(
    @SerializedName("content") val content: String? = null,
    @SerializedName("gameId") val gameId: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("jumpLink") val jumpLink: String? = null,
    @SerializedName("jumpHalfLink") val jumpHalfLink: String? = null,
    @SerializedName("bgImgUrl") val bgImgUrl: String? = null,
    @SerializedName("langUrl") val langUrl: String? = null,
    @SerializedName("bgColorUrl") val bgColorUrl: String? = null,
    @SerializedName("lockStatus") val lockStatus: Int? = null,
    @SerializedName("squareIconUrl") val squareIconUrl: String? = null,
    @SerializedName("score") val score: Int = 0
) {
    /**
     * Compares fields one by one and returns false at the first mismatch, so later fields are not
     * compared; every exit calls endTrace first, and any added check must keep that.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/GameItem")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return true
        }

        // A null other also fails this check, because null is not a GameItem.
        if (other !is GameItem) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (content != other.content) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (gameId != other.gameId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (iconUrl != other.iconUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (jumpLink != other.jumpLink) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (jumpHalfLink != other.jumpHalfLink) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (bgImgUrl != other.bgImgUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (langUrl != other.langUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (bgColorUrl != other.bgColorUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        // lockStatus is a boxed Int?, and != compares it by value, so two separately parsed equal
        // numbers still match.
        if (lockStatus != other.lockStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        if (squareIconUrl != other.squareIconUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        // score is a non-null Int, so it is compared directly with no null handling.
        if (score != other.score) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GameItem")
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0, and Int overflow simply wraps. Example: with every field null and score 5,
     * the value is 0 at every step and then 0*31+5 = 5.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/GameItem")
        var result = content?.hashCode() ?: 0

        // Fields must be folded in a fixed order; reordering these lines changes every hash value,
        // though hashing still agrees with equals.
        result = result * 31 + (gameId?.hashCode() ?: 0)
        result = result * 31 + (iconUrl?.hashCode() ?: 0)
        result = result * 31 + (jumpLink?.hashCode() ?: 0)
        result = result * 31 + (jumpHalfLink?.hashCode() ?: 0)
        result = result * 31 + (bgImgUrl?.hashCode() ?: 0)
        result = result * 31 + (langUrl?.hashCode() ?: 0)
        result = result * 31 + (bgColorUrl?.hashCode() ?: 0)
        result = result * 31 + (lockStatus?.hashCode() ?: 0)
        result = result * 31 + (squareIconUrl?.hashCode() ?: 0)
        // score is added as its own value, because an Int hashes to the number itself.
        result = result * 31 + score
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/GameItem")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/GameItem")
        // StringBuilder appends a null value as the text "null", so a default item prints every
        // field as null except score=0.
        val text = buildString {
            append("GameItem(")
            append("content=")
            append(content)
            append(", gameId=")
            append(gameId)
            append(", iconUrl=")
            append(iconUrl)
            append(", jumpLink=")
            append(jumpLink)
            append(", jumpHalfLink=")
            append(jumpHalfLink)
            append(", bgImgUrl=")
            append(bgImgUrl)
            append(", langUrl=")
            append(langUrl)
            append(", bgColorUrl=")
            append(bgColorUrl)
            append(", lockStatus=")
            append(lockStatus)
            append(", squareIconUrl=")
            append(squareIconUrl)
            append(", score=")
            append(score)
            append(")")
        }
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/GameItem")
        return text
    }
}
