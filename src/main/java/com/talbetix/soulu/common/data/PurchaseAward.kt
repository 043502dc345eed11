/*
 * Holds an optional description and URL, read from the JSON keys "desc" and "url", and lets the
 * pair move between Android components as a Parcelable. CREATOR hands reading to
 * PurchaseAwardCreator, which must read the two strings in the order writeToParcel writes them:
 * description, then url. Equality and hashing compare both strings by value, so awards from
 * separate parcels or JSON payloads match when their text matches. Every method here wraps its
 * work in TraceLog begin and end calls, and every return path reaches an end call.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * The fields are private, so Kotlin generates no property getters, and the explicit getUrl and
 * getDescription do not clash with any on the JVM.
 */
class PurchaseAward(

    @SerializedName("desc")
    private val description: String?,

    @SerializedName("url")
    private val url: String?
) : Parcelable {

    class PurchaseAwardCreator : Parcelable.Creator<PurchaseAward> {
        override fun createFromParcel(parcel: Parcel): PurchaseAward {
            TraceLog.begin("createFromParcel", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
            TraceLog.begin("createFromParcel", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
            // Kotlin evaluates the arguments left to right, so description is read first, matching
            // writeToParcel. A null written with writeString reads back as null.
            return PurchaseAward(
                parcel.readString(),
                parcel.readString()
            ).also {
                TraceLog.end("createFromParcel", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
                TraceLog.end("createFromParcel", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
            }
        }

        override fun newArray(size: Int): Array<PurchaseAward?> {
            TraceLog.begin("newArray", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
            TraceLog.begin("newArray", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
            // The slots start out null; the caller fills them with awards read from the parcel.
            return arrayOfNulls<PurchaseAward?>(size)
                .also {
                    TraceLog.end("newArray", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
                    TraceLog.end("newArray", "com/talbetix/soulu/common/data/PurchaseAward\$Creator")
                }
        }
    }

    override fun describeContents(): Int {
        TraceLog.begin("describeContents", "com/talbetix/soulu/common/data/PurchaseAward")
        TraceLog.end("describeContents", "com/talbetix/soulu/common/data/PurchaseAward")
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0
    }

    fun getUrl(): String? {
        TraceLog.begin("getUrl", "com/talbetix/soulu/common/data/PurchaseAward")
        return this.url.also { TraceLog.end("getUrl", "com/talbetix/soulu/common/data/PurchaseAward") }
    }

    override fun toString(): String {
        TraceLog.begin("toString", "com/talbetix/soulu/common/data/PurchaseAward")
        return ("PurchaseAward(desc=" + description + ", url=" + url + ")")
            .also { TraceLog.end("toString", "com/talbetix/soulu/common/data/PurchaseAward") }
    }

    /**
     * This order must match createFromParcel; swapping these two writes would swap description and
     * url on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.begin("writeToParcel", "com/talbetix/soulu/common/data/PurchaseAward")
        parcel.writeString(this.description)
        parcel.writeString(this.url)
        TraceLog.end("writeToParcel", "com/talbetix/soulu/common/data/PurchaseAward")
    }

    fun getDescription(): String? {
        TraceLog.begin("getDesc", "com/talbetix/soulu/common/data/PurchaseAward")
        return this.description.also { TraceLog.end("getDesc", "com/talbetix/soulu/common/data/PurchaseAward") }
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.begin("equals", "com/talbetix/soulu/common/data/PurchaseAward")
        if (this === other) {
            return true.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/PurchaseAward") }
        }
        if (other !is PurchaseAward) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/PurchaseAward") }
        }
        // Description is checked first and url last. Null equals null here, so two awards with
        // both fields null are equal.
        if (description != other.description) {
            return false.also { TraceLog.end("equals", "com/talbetix/soulu/common/data/PurchaseAward") }
        }
        return (url == other.url).also { TraceLog.end("equals", "com/talbetix/soulu/common/data/PurchaseAward") }
    }

    override fun hashCode(): Int {
        TraceLog.begin("hashCode", "com/talbetix/soulu/common/data/PurchaseAward")
        // With both fields null the hash is 0. With a null description it is just the url's hash.
        // The description's hash is scaled by 31, so swapping the two strings usually changes the
        // result.
        return ((this.description?.hashCode() ?: 0) * 31 + (this.url?.hashCode() ?: 0)).also { TraceLog.end("hashCode", "com/talbetix/soulu/common/data/PurchaseAward") }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseAward> = PurchaseAwardCreator()
    }
}
