/*
 * Holds two gradient colors as strings, a name type, and a second color pair that defaults to
 * empty strings. Instances can travel through Parcelable and through Java serialization.
 * writeToParcel and CREATOR.createFromParcel must agree on field order. equals and hashCode each
 * cover all five constructor values, so equal instances hash alike.
 */
package com.talbetix.soulu.common.widget

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class LightTextConfig(
    val startColor: String,
    val endColor: String,
    val nameType: Int = 0,
    // 点亮时的渐变色
    val lightStartColor: String = "",
    val lightEndColor: String = ""
) : IKeep, Parcelable, Serializable {

    /**
     * 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace(
            "describeContents",
            "com/talbetix/soulu/common/widget/LightTextConfig"
        )
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/widget/LightTextConfig")
        return 0
    }


    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/widget/LightTextConfig")
        // Any other type, null included, is unequal; for a LightTextConfig all five fields must
        // match.
        if (other is LightTextConfig) {
            val bool =
                startColor == other.startColor && endColor == other.endColor && nameType == other.nameType && lightStartColor == other.lightStartColor && lightEndColor == other.lightEndColor
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/LightTextConfig")
            return bool
        }
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/widget/LightTextConfig")
        return false
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/widget/LightTextConfig")
        // Fields are folded with multiplier 31 in constructor order. With startColor hashing to 5,
        // endColor to 7, nameType 1 and both light colors hashing to 0, the steps give 162, then
        // 5023, 155713 and 4827103. Larger values wrap around silently on Int overflow.
        val hashCode = startColor.hashCode() * 31 + endColor.hashCode()
        val hashCode2 = hashCode * 31 + nameType
        val hashCode3 = hashCode2 * 31 + lightStartColor.hashCode()
        val hashCode4 = hashCode3 * 31 + lightEndColor.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/widget/LightTextConfig")
        return hashCode4
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.beginTrace(
            "writeToParcel",
            "com/talbetix/soulu/common/widget/LightTextConfig"
        )
        // The write order is string, string, int, string, string. createFromParcel reads in
        // exactly this order, so adding or reordering a field means changing both places.
        parcel.writeString(startColor)
        parcel.writeString(endColor)
        parcel.writeInt(nameType)
        parcel.writeString(lightStartColor)
        parcel.writeString(lightEndColor)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/widget/LightTextConfig")
    }

    companion object CREATOR : Parcelable.Creator<LightTextConfig> {
        override fun createFromParcel(parcel: Parcel): LightTextConfig {
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            TraceLog.beginTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            // The !! assertions throw if a string slot reads back as null, and writeToParcel only
            // ever writes the non-null constructor strings.
            val lightTextConfig = LightTextConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            TraceLog.endTrace(
                "createFromParcel",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            return lightTextConfig
        }

        override fun newArray(size: Int): Array<LightTextConfig?> {
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            TraceLog.beginTrace(
                "newArray",
                "com/talbetix/soulu/common/widget/LightTextConfig\$Creator"
            )
            // Parcel uses this to allocate typed arrays, and every slot starts as null.
            val lightTextConfigArr = arrayOfNulls<LightTextConfig>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/widget/LightTextConfig\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/widget/LightTextConfig\$Creator")
            return lightTextConfigArr
        }
    }
}
