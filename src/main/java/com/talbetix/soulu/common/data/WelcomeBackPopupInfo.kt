/*
 * Carries five nullable text fields for a popup: title, content, a reward image URL, a reward name
 * and button info. Gson fills them from JSON using the keys in the SerializedName annotations. The
 * Parcelize plugin generates the Parcelable writing and reading from the primary constructor
 * properties, so a field added there is parcelled without extra code. toString, equals and
 * hashCode are written by hand over the same five fields, and each brackets its work with TraceLog
 * begin/end calls tagged with the class path. Every return path ends its trace before returning.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.trace.TraceLog

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values match the property names, so renaming a property does not change the
 * JSON key it reads.
 */
@Parcelize
data class WelcomeBackPopupInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("rewardImageUrl")
    val rewardImageUrl: String? = null,
    @SerializedName("rewardName")
    val rewardName: String? = null,
    @SerializedName("btnInfo")
    val btnInfo: String? = null
) : Parcelable {
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
        val traceResult = "WelcomeBackPopupInfo(title=$title, content=$content, rewardImageUrl=$rewardImageUrl, rewardName=$rewardName, btnInfo=$btnInfo)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
        return traceResult
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs; two
     * nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")

        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return true
        }

        if (other !is WelcomeBackPopupInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        if (title != other.title) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        if (content != other.content) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        if (rewardImageUrl != other.rewardImageUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        if (rewardName != other.rewardName) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        if (btnInfo != other.btnInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")

        // Null fields contribute 0, so all-null gives 0. Each earlier field is multiplied by a
        // higher power of 31: a title hash h with the other fields null yields h*31^4 = h*923521,
        // wrapping on Int overflow. Swapping values between fields therefore usually changes the
        // hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (rewardImageUrl?.hashCode() ?: 0)
        result = 31 * result + (rewardName?.hashCode() ?: 0)
        result = 31 * result + (btnInfo?.hashCode() ?: 0)

        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/WelcomeBackPopupInfo")
        return result
    }
}
