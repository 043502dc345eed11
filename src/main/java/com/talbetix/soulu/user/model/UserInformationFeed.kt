/*
 * Carries one section of a user's profile feed that Gson parses from JSON, and makes it Parcelable
 * so it can travel in Android Intents or Bundles. writeToParcel writes the eight fields in
 * declaration order. The private Parcel constructor, used by CREATOR, reads them in that same
 * order, so the two must change together or every later field is read from the wrong offset.
 * Nullable numbers, nested objects and lists each start with an int presence flag, while title
 * relies on Parcel's own null handling in writeString and readString.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInformationFeed(
    @SerializedName("showStyle")
    val showStyle: Int? = null, // from Json deserialize
    @SerializedName("title")
    val title: String? = null, // from Json deserialize
    @SerializedName("answer")
    val answer: AnswerItem? = null, // from Json deserialize
    @SerializedName("hobbies")
    val hobbies: kotlin.collections.List<Tag>? = null, // from Json deserialize
    @SerializedName("tags")
    val tags: kotlin.collections.List<Tag>? = null, // from Json deserialize
    @SerializedName("gifts")
    val gifts: kotlin.collections.List<GiftItem>? = null, // from Json deserialize
    @SerializedName("moments")
    val moments: PostModel? = null, // from Json deserialize
    @SerializedName("userStatus")
    val userStatus: VoiceModel? = null, // from Json deserialize
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        showStyle = parcel.readInt().let { if (it == 0) null else parcel.readInt() }, // Int?
        title = parcel.readString(), // String?
        answer = if (parcel.readInt() == 0) null else AnswerItem.CREATOR.createFromParcel(parcel), // AnswerItem?
        hobbies = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) } }, // List<Tag>?
        tags = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) } }, // List<Tag>?
        gifts = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { GiftItem.CREATOR.createFromParcel(parcel) } }, // List<GiftItem>?
        moments = if (parcel.readInt() == 0) null else PostModel.CREATOR.createFromParcel(parcel), // PostModel?
        userStatus = if (parcel.readInt() == 0) null else VoiceModel.CREATOR.createFromParcel(parcel) // VoiceModel?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            val value = showStyle
            if (value == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(value)
            }
        }
        parcel.writeString(title)
        parcel.let {
            val parcelable = answer
            if (parcelable == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The nested object is written inline after the flag with no class name, so the
                // reader must already know it is an AnswerItem.
                parcelable.writeToParcel(it, flags)
            }
        }
        parcel.let {
            val list = hobbies
            if (list == null) {
                it.writeInt(0)
            } else {
                // presence flag, then element count, then each element without its own flag
                it.writeInt(1)
                // Writing the size before the items is what lets List(size) on the read side stop
                // at the correct record before the next field begins.
                it.writeInt(list.size)
                list.forEach { elem -> elem.writeToParcel(parcel, flags) }
            }
        }
        parcel.let {
            val list = tags
            if (list == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(list.size)
                list.forEach { elem -> elem.writeToParcel(parcel, flags) }
            }
        }
        parcel.let {
            val list = gifts
            if (list == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(list.size)
                list.forEach { elem -> elem.writeToParcel(parcel, flags) }
            }
        }
        parcel.let {
            val parcelable = moments
            if (parcelable == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                parcelable.writeToParcel(it, flags)
            }
        }
        parcel.let {
            val parcelable = userStatus
            if (parcelable == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                parcelable.writeToParcel(it, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserInformationFeed> {
            override fun createFromParcel(parcel: Parcel): UserInformationFeed {
                return UserInformationFeed(parcel)
            }

            override fun newArray(size: Int): Array<UserInformationFeed?> {
                return kotlin.arrayOfNulls<UserInformationFeed>(size)
            }
        }
    }
}
