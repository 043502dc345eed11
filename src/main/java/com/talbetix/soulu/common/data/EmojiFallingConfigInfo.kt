/*
 * Carries an image string, a list of strings and an emoji id, and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the fields in the order image, list, emojiId.
 * Creator.createFromParcel reads them in that same order through positional constructor arguments,
 * so a change to one side needs the matching change on the other. Only emojiId uses an explicit
 * presence flag; the string and the list rely on Parcel's own null handling.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog

data class EmojiFallingConfigInfo(
    val image: String? = null,
    val list: List<String>? = null,
    val emojiId: Int? = 0
) : IKeep, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiFallingConfigInfo> = Creator()
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo")
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo")
        dest.run {
            // writeString and writeStringList mark a null themselves, so readString and
            // createStringArrayList give null back for them.
            writeString(image)
            writeStringList(list)
            // emojiId defaults to 0 but can still be set to null, so it is written as a presence
            // int (0 for null), followed by the value only when present.
            if (emojiId == null) writeInt(0) else { writeInt(1); writeInt(emojiId) }
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo")
    }

    class Creator : Parcelable.Creator<EmojiFallingConfigInfo> {
        override fun createFromParcel(parcel: Parcel): EmojiFallingConfigInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            // Arguments are read left to right: the string, the list, the flag, and then the id
            // only when the flag is not 0.
            val info = parcel.run { EmojiFallingConfigInfo(readString(), createStringArrayList(), if (readInt() == 0) null else readInt()) }
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            return info
        }

        override fun newArray(size: Int): Array<EmojiFallingConfigInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            // All slots start null for the caller to fill.
            val infos: Array<EmojiFallingConfigInfo?> = Array(size) { null }
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/EmojiFallingConfigInfo\$Creator")
            return infos
        }
    }
}
