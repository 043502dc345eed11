/*
 * Holds one push notification's fields, built either from a string map of push data through
 * parseData or rebuilt from a Parcel. writeToParcel and ParcelCreator.createFromParcel must handle
 * the fields in the same order, because Parcel reads are positional, so adding or moving a field
 * needs matching edits in both. Booleans travel as 0/1 ints, and the nullable preId travels as a
 * presence flag followed by its value.
 */
package com.talbetix.soulu.common.notify

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.talbetix.soulu.common.data.IKeep

/**
 * parseData and createFromParcel pass constructor arguments by position, so reordering these
 * parameters silently mismatches fields there.
 */
data class TalkTalkNotification(
    var picUrl: String? = null,
    var body: CharSequence? = null,
    var pushTime: String? = null,
    var actionUrl: String? = null,
    var title: String? = null,
    var pushId: String? = null,
    var type: String? = null,
    var isSilent: String? = null,
    var isPull: Boolean = false,
    var chatUserId: String? = null,
    var isChat: Boolean = false,
    var isPopup: Boolean = false,
    var preId: Int? = null,
    var imType: String? = null,
    var msgScene: String? = null,
    var frequencyControl: Long = 0,
) : Parcelable, IKeep {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TalkTalkNotification> = ParcelCreator()

        @JvmStatic
        fun parseData(map: Map<String, String>): TalkTalkNotification {
            val pushTime = map["pushTime"]
            val pushId = map["pushId"]
            val actionUrl = map.get("actionUrl")
            val picUrl = map.get("picUrl")
            val body = map.get("body")
            val title = map.get("title")
            val type = map.get("type")
            val isSilent = map.get("isSilent")
            // Only the exact string "true" sets isPopup, so "TRUE" or "1" give false; imFlag
            // likewise needs exactly "1".
            val isPopup = "true" == map.get("isPop")
            val isChatMessage = "1" == map.get("imFlag")
            val chatUserId = map.get("chatUserId")
            val preId: Int? = null
            // imType is read from the "pushType" key, not from a key of its own name.
            val imType = map.get("pushType")
            val msgScene = map.get("msgScene")
            // 解析失败时保持为 0
            var frequencyControl = 0L
            try {
                val frequencyControlText = map.get("frequencyControl")
                if (frequencyControlText != null) {
                    // For example "300" gives 300, while "12a", "" or a number beyond the Long
                    // range throws and is swallowed below.
                    frequencyControl = java.lang.Long.parseLong(frequencyControlText)
                }
            } catch (ignore: Exception) {
            }

            return TalkTalkNotification(
                picUrl,
                body,
                pushTime,
                actionUrl,
                title,
                pushId,
                type,
                isSilent,
                false,
                chatUserId,
                isChatMessage,
                isPopup,
                preId,
                imType,
                msgScene,
                frequencyControl
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(picUrl)
        // Writes body in the format that TextUtils.CHAR_SEQUENCE_CREATOR reads back in the second
        // position.
        TextUtils.writeToParcel(body, dest, flags)
        dest.writeString(pushTime)
        dest.writeString(actionUrl)
        dest.writeString(title)
        dest.writeString(pushId)
        dest.writeString(type)
        dest.writeString(isSilent)
        dest.writeInt(if (isPull) 1 else 0)
        dest.writeString(chatUserId)
        dest.writeInt(if (isChat) 1 else 0)
        dest.writeInt(if (isPopup) 1 else 0)
        // The local copy lets the mutable property smart-cast to non-null after the check.
        val preId = preId
        if (preId == null) {
            dest.writeInt(0)
        } else {
            // For example preId 7 writes 1 then 7, while null writes only 0.
            dest.writeInt(1)
            dest.writeInt(preId.toInt())
        }
        dest.writeString(imType)
        dest.writeString(msgScene)
        dest.writeLong(frequencyControl)
    }

    class ParcelCreator : Parcelable.Creator<TalkTalkNotification> {
        override fun createFromParcel(parcel: Parcel): TalkTalkNotification {
            // Reads happen in the same order as the writes, and the preId flag int is consumed
            // before its optional value.
            return TalkTalkNotification(
                parcel.readString(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
            )
        }

        /**
         * Used by Android when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<TalkTalkNotification?> {
            return arrayOfNulls(size)
        }
    }

}
