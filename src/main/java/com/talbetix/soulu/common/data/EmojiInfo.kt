/*
 * Holds one emoji entry and lets Android pass it through a Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, and any change to one must be
 * matched in the other. CREATOR is how Android rebuilds the object.
 */
package com.talbetix.soulu.common.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 表情数据模型，包含静态表情、骰子、数字和图片等不同类型。
 */
data class EmojiInfo(

    /** 表情唯一ID */
    @JvmField val id: String? = null,

    /** 表情图URL */
    @JvmField val url: String? = null,

    /** 动态图URL */
    @JvmField val dynamicUrl: String? = null,

    /** 表情类型，见下方类型常量 */
    @JvmField val type: String? = null,

    /** 用户使用等级要求 */
    @JvmField val useLevel: Int? = null,
    
    @JvmField val levelUrl: String? = null,

    /** 图片URL */
    @JvmField val picUrl: String? = null,

    /** 图片Uri */
    @JvmField val picUri: Uri? = null,

    /** 表情名称 */
    @JvmField val name: String? = null

) : IKeep, Parcelable {

    /**
     * Parcelable 构造器。
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(EmojiInfo::class.java.classLoader),
        parcel.readString()
    )

    /**
     * 将对象序列化至 Parcel 中。
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(dynamicUrl)
        parcel.writeString(type)
        // 先写是否有值的标记（0/1），有值时再写值
        if (useLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constructor reads the flag and then reads a second int only when the flag is
            // non-zero. For example, useLevel 5 writes 1 then 5 and reads back 5, while null
            // writes a single 0 and reads back null.
            parcel.writeInt(useLevel)
        }
        parcel.writeString(levelUrl)
        parcel.writeString(picUrl)
        // picUri is written as a nested Parcelable and read back with EmojiInfo's class loader.
        parcel.writeParcelable(picUri, flags)
        parcel.writeString(name)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EmojiInfo> {
        override fun createFromParcel(parcel: Parcel): EmojiInfo {
            return EmojiInfo(parcel)
        }

        override fun newArray(size: Int): Array<EmojiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiInfo> = Creator()

        /** 数字类型表情ID */
        const val ID_NUMBER = "2"

        /** 骰子类型表情ID */
        const val ID_DICE = "1"

        const val ID_ROS = "3"

        /** 图片特殊ID */
        const val ID_PIC = "pic"

        /** 静态表情类型值 */
        const val TYPE_STATIC_EMOJI = "4"
    }
}
