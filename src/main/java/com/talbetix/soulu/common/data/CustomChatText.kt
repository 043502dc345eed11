/*
 * Holds one chat text entry, with Gson field names, and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other. Each parcel method is wrapped in TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName

data class CustomChatText(
    @SerializedName("id") val id: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("isCustom") var isCustom: Boolean = false,
    @SerializedName("answers") val answers: List<String>? = null,
    val type: Int? = TYPE_TEXT,
) : IKeep, Parcelable {
    companion object Companion {
        const val TYPE_TEXT = 1
        const val TYPE_TRUTH = 0
        @JvmField
        val CREATOR: Parcelable.Creator<CustomChatText> = ParcelCreator()
    }
    override fun describeContents(): Int { TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/CustomChatText"); return 0.also { TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/CustomChatText") } }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/CustomChatText")
        parcel.writeString(id)
        parcel.writeString(topic)
        // The Boolean travels as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt((if (isCustom) 1 else 0))
        parcel.writeStringList(answers)
        // The nullable type is written as a presence flag followed by the value. Null writes just
        // 0, while type 1 writes 1 and then 1. The reader checks the flag before reading a second
        // int.
        if (type == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type) }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/CustomChatText")
    }
    class ParcelCreator : Parcelable.Creator<CustomChatText> {
        /**
         * The constructor arguments are read in exactly the order writeToParcel wrote them: id,
         * topic, isCustom, answers, then the flagged type.
         */
        override fun createFromParcel(parcel: Parcel): CustomChatText { TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); return CustomChatText(parcel.readString(), parcel.readString(), (parcel.readInt() != 0), parcel.createStringArrayList(), run { val v = parcel.readInt(); if (v == 0) null else parcel.readInt() }).also { TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/CustomChatText\$Creator") } }
        override fun newArray(size: Int): Array<CustomChatText?> { TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); return arrayOfNulls<CustomChatText?>(size).also { TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/CustomChatText\$Creator"); TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/CustomChatText\$Creator") } }
    }
}
