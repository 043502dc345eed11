/*
 * Holds one named group of emoji entries with names for several languages, and passes it between
 * Android components through a Parcel. writeToParcel and Creator.createFromParcel use one shared
 * field order, so a change to either one needs the same change in the other. getDisplayName picks
 * the label shown for the group from the current app language. Every method wraps its body in
 * TraceLog.beginTrace and a finally that calls TraceLog.endTrace with the same strings, so the end
 * call also runs on an early return or an exception.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.BaseApplication
import app.trace.TraceLog
import app.util.LanguageHelper
import com.talbetix.soulu.R

data class EmojiInfoList(
    val type: String? = null,
    val enName: String? = null,
    val arName: String? = null,
    val name: String? = null,
    var infos: MutableList<EmojiInfo>? = null,
    var language: String? = null
) : IKeep, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiInfoList> = Creator()
    }

    class Creator : Parcelable.Creator<EmojiInfoList> {
        /**
         * Reads type, enName, arName, name, then the list block, then language, in the same order
         * writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): EmojiInfoList {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/EmojiInfoList\$Creator"
            )
            return try {
                val type = parcel.readString()
                val enName = parcel.readString()
                val arName = parcel.readString()
                val name = parcel.readString()
                // A flag of 0 gives back null, and any other value is followed by a size and that
                // many EmojiInfo records. For example, a written list of 2 reads back as flag 1,
                // size 2, then two items.
                val infos = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<EmojiInfo>(size).apply {
                        repeat(size) {
                            add(EmojiInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val language = parcel.readString()
                EmojiInfoList(type, enName, arName, name, infos, language)
            } finally {
                TraceLog.endTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/common/data/EmojiInfoList\$Creator"
                )
            }
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<EmojiInfoList?> {
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/EmojiInfoList\$Creator"
            )
            return try {
                arrayOfNulls<EmojiInfoList>(size)
            } finally {
                TraceLog.endTrace(
                    "newArray",
                    "com/talbetix/soulu/common/data/EmojiInfoList\$Creator"
                )
            }
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace(
            "describeContents",
            "com/talbetix/soulu/common/data/EmojiInfoList"
        )
        return try {
            0
        } finally {
            TraceLog.endTrace(
                "describeContents",
                "com/talbetix/soulu/common/data/EmojiInfoList"
            )
        }
    }

    fun getDisplayName(): String {
        TraceLog.beginTrace(
            "getDisplayName",
            "com/talbetix/soulu/common/data/EmojiInfoList"
        )
        return try {
            // The "recent" group ignores its stored names and uses the localized recent string
            // resource. The return inside try still runs the finally block.
            if (type == "recent") return BaseApplication.context.getString(R.string.recent)
            val isAr = TextUtils.equals("ar", LanguageHelper.getLang())
            // Arabic uses only arName and falls back to an empty string. Any other language tries
            // name, then enName, then an empty string, so name = null with enName = "Smileys"
            // shows "Smileys".
            if (isAr) arName ?: "" else name ?: enName ?: ""
        } finally {
            TraceLog.endTrace(
                "getDisplayName",
                "com/talbetix/soulu/common/data/EmojiInfoList"
            )
        }
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/EmojiInfoList")
        return try {
            "EmojiInfoList(type=$type, enName=$enName, arName=$arName, name=$name, infos=$infos, language=$language)"
        } finally {
            TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/EmojiInfoList")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/EmojiInfoList")
        try {
            dest.writeString(type)
            dest.writeString(enName)
            dest.writeString(arName)
            dest.writeString(name)
            // A null list becomes a single 0, while an empty list writes 1 then size 0, so the
            // reader can tell the two apart.
            if (infos == null) {
                dest.writeInt(0)
            } else {
                // 1 marks a present list, followed by its size and items
                dest.writeInt(1)
                // infos is a var and is read again here, so both the size written and the items
                // written by the next line come from the list as it is at this point.
                dest.writeInt(infos?.size ?: 0)
                infos?.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(language)
        } finally {
            TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/EmojiInfoList")
        }
    }

    /**
     * Compares all six fields in order of declaration, and infos is compared with the list's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/EmojiInfoList")
        return try {
            if (this === other) return true
            if (other !is EmojiInfoList) return false
            if (type != other.type) return false
            if (enName != other.enName) return false
            if (arName != other.arName) return false
            if (name != other.name) return false
            if (infos != other.infos) return false
            if (language != other.language) return false
            true
        } finally {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/EmojiInfoList")
        }
    }

    /**
     * Combines the six field hashes with a factor of 31 and counts null as 0. Since infos and
     * language are mutable, changing them alters the hash of an object already stored in a
     * hash-based collection.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/EmojiInfoList")
        return try {
            var result = type?.hashCode() ?: 0
            result = 31 * result + (enName?.hashCode() ?: 0)
            result = 31 * result + (arName?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (infos?.hashCode() ?: 0)
            result = 31 * result + (language?.hashCode() ?: 0)
            result
        } finally {
            TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/EmojiInfoList")
        }
    }
}
