/*
 * Holds the settings of an honor popup (countdown, image and video addresses, colors, jump
 * address, popup id and an optional rank list) and packs them into an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the CREATOR companion reads them back in
 * that same order, so the two must change together. Every method wraps its work in a matching
 * TraceLog begin and end pair.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import app.trace.TraceLog

/**
 * 荣誉弹窗信息
 */
data class HonorPopupInfo(
    /**
     * 倒计时
     */
    val countdown: Int = 10,

    /**
     * 弹窗背景图URL
     */
    val popBackgroundImage: String? = "",

    /** 弹窗动画视频URL */
    val popAnimationVideo: String? = "",

    /** 按钮背景颜色 */
    val buttonBgColor: String? = "",

    /** 文字颜色 */
    val textColor: String? = "",

    /** 跳转链接 */
    val jumpUrl: String? = "",

    /**弹窗id */
    val popId: String? = "",

    /** 排行榜信息列表 */
    val rankList: List<RankInfo>? = null,

    ) : IKeep, Parcelable {

    /**
     * Order is the contract here: createFromParcel reads by position, so adding, removing or
     * reordering a write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace(
            "writeToParcel",
            "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo"
        )
        // Nullable strings are written as they are, so a null comes back as null rather than as
        // the empty-string default.
        dest.writeInt(countdown)
        dest.writeString(popBackgroundImage)
        dest.writeString(popAnimationVideo)
        dest.writeString(buttonBgColor)
        dest.writeString(textColor)
        dest.writeString(jumpUrl)
        dest.writeString(popId)
        // A presence flag, then a count, then the items, so the reader can tell null from empty:
        // null writes only 0, and an empty list writes 1 then 0.
        if (rankList == null) {
            dest.writeInt(0)
        } else {
            // 非空标记，随后写入数量与各项
            dest.writeInt(1)
            dest.writeInt(rankList.size)
            for (rankInfo in rankList) {
                // Items are written inline, so each one must be read back in full before the next.
                rankInfo.writeToParcel(dest, flags)
            }
        }
        TraceLog.endTrace(
            "writeToParcel",
            "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo"
        )
    }

    /**
     * Zero means the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace(
            "describeContents",
            "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo"
        )
        TraceLog.endTrace(
            "describeContents",
            "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo"
        )
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HonorPopupInfo> {
        override fun createFromParcel(parcel: Parcel): HonorPopupInfo {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo\$Creator"
            )
            val countdown = parcel.readInt()
            val popBackgroundImage = parcel.readString()
            val popAnimationVideo = parcel.readString()
            val buttonBgColor = parcel.readString()
            val textColor = parcel.readString()
            val jumpUrl = parcel.readString()
            val popId = parcel.readString()
            // 标记为 0 表示列表为 null
            val rankList = if (parcel.readInt() == 0) {
                null
            } else {
                // Any non-zero flag counts as present. For example, flag 1 and size 3 read three
                // RankInfo entries back to back.
                val size = parcel.readInt()
                val list = ArrayList<RankInfo>(size)
                repeat(size) {
                    list.add(RankInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }

            // Values go in exactly as read, so the declared defaults apply only to direct
            // construction.
            val info = HonorPopupInfo(
                countdown,
                popBackgroundImage,
                popAnimationVideo,
                buttonBgColor,
                textColor,
                jumpUrl,
                popId,
                rankList
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo\$Creator"
            )
            return info
        }

        override fun newArray(size: Int): Array<HonorPopupInfo?> {
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo\$Creator"
            )
            // Every slot starts as null.
            val infos = arrayOfNulls<HonorPopupInfo>(size)
            TraceLog.endTrace(
                "newArray",
                "com/talbetix/soulu/common/data/custommsg/HonorPopupInfo\$Creator"
            )
            return infos
        }
    }

}
