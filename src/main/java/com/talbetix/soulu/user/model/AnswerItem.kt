/*
 * Holds one answer as nullable id, answer and question strings, filled by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on the field order id, answer, question, so adding or moving
 * a field means changing both. The mask constructor builds the marker rows ADD and EMPTY. The
 * getters, equals, hashCode and toString each wrap their work in a TraceLog begin and end pair,
 * and that pair is closed on every return path.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

data class AnswerItem(
    @SerializedName("id") private val id: String?,
    @SerializedName("answer") private val answer: String?,
    @SerializedName("question") private val question: String?
) : Parcelable {

    /**
     * Mask 7 has its lowest bit set, so all three fields start null. Gson uses a no-argument
     * constructor when one exists, so fields absent from the JSON stay null.
     */
    constructor() : this(7)

    // When bit 1 of the mask is set the id stays null, otherwise it is "-1"; answer and question are null.
    constructor(mask: Int) : this(if ((mask and 1) != 0) null else "-1", null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/user/model/AnswerItem")
        // writeString accepts null and readString returns it as null, so nulls round-trip with no
        // presence flag.
        parcel.writeString(id)
        parcel.writeString(answer)
        parcel.writeString(question)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/user/model/AnswerItem")
    }

    override fun describeContents(): Int {
        // Returns 0 because only strings are written, with no file descriptors.
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/user/model/AnswerItem")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/user/model/AnswerItem")
        return 0
    }

    companion object {
        /** The "add an answer" row: id "-1", no answer or question. */
        @JvmField
        val ADD = AnswerItem(0)

        @JvmField
        val CREATOR: Parcelable.Creator<AnswerItem> = object : Parcelable.Creator<AnswerItem> {
            override fun createFromParcel(parcel: Parcel): AnswerItem {
                TraceLog.beginTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/user/model/AnswerItem\$Creator"
                )
                TraceLog.beginTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/user/model/AnswerItem\$Creator"
                )
                // Arguments evaluate left to right, so the three reads follow the write order id,
                // answer, question.
                val answerItem = AnswerItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                TraceLog.endTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/user/model/AnswerItem\$Creator"
                )
                TraceLog.endTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/user/model/AnswerItem\$Creator"
                )
                return answerItem
            }

            override fun newArray(size: Int): Array<AnswerItem?> {
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/AnswerItem\$Creator")
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/AnswerItem\$Creator")
                // Returns size null slots for the caller to fill; a negative size throws.
                val answerItemArr: Array<AnswerItem?> = arrayOfNulls<AnswerItem>(
                    size
                )
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/AnswerItem\$Creator")
                TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/AnswerItem\$Creator")
                return answerItemArr
            }
        }

        /**
         * Mask 6 has its lowest bit clear, so id is "-1" with no answer or question, the same
         * values as ADD. equals and hashCode therefore treat EMPTY and ADD alike, and only ===
         * tells them apart.
         */
        @JvmField
        val EMPTY: AnswerItem = AnswerItem(6)
    }

    fun getAnswer(): String? {
        TraceLog.beginTrace("getAnswer", "com/talbetix/soulu/user/model/AnswerItem")
        val str: String? = answer
        TraceLog.endTrace("getAnswer", "com/talbetix/soulu/user/model/AnswerItem")
        return str
    }

    fun getId(): String? {
        TraceLog.beginTrace("getId", "com/talbetix/soulu/user/model/AnswerItem")
        val str: String? = id
        TraceLog.endTrace("getId", "com/talbetix/soulu/user/model/AnswerItem")
        return str
    }

    fun getQuestion(): String? {
        TraceLog.beginTrace("getQuestion", "com/talbetix/soulu/user/model/AnswerItem")
        val str: String? = question
        TraceLog.endTrace("getQuestion", "com/talbetix/soulu/user/model/AnswerItem")
        return str
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
            return true
        }
        if (other !is AnswerItem) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
            return false
        }
        // Kotlin == is null-safe here, so two nulls match. The first differing field returns
        // false.
        if (id != (other.id)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
            return false
        }
        if (answer != (other.answer)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
            return false
        }
        val zEquals: Boolean = question == (other.question)
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/AnswerItem")
        return zEquals
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/AnswerItem")
        // Null fields count 0, and the running sum is multiplied by 31 before each next field,
        // wrapping on overflow. For ADD, "-1".hashCode() is 45*31+49 = 1444, and 1444*31*31 =
        // 1,387,684.
        val iHashCode: Int = (((id?.hashCode() ?: 0) * 31 + (answer?.hashCode() ?: 0)) * 31) +
                (question?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/AnswerItem")
        return iHashCode
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/AnswerItem")
        // Nulls print as the text null, so ADD gives AnswerItem(id=-1, answer=null,
        // question=null).
        val str: String =
            "AnswerItem(id=" + id + ", answer=" + answer + ", question=" + question + ")"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/AnswerItem")
        return str
    }
}
