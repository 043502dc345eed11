/*
 * Holds one entry of an equipment list, with viewType set to one of the TYPE_ constants. The URL
 * getters prefer the new URL fields when they are non-empty and fall back to the older ones.
 * formatTime turns an active item's end time into a countdown string, and otherwise returns the
 * stored end text. writeToParcel and CREATOR handle every field in one fixed order, with a
 * presence flag before each nullable number, so both must change together.
 */
package com.talbetix.func.backpack.data

import android.os.Parcel
import android.os.Parcelable
import app.common.BaseApp
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.widget.LightTextConfig
import java.util.Locale

data class Equipment(
    @JvmField
    var viewType: Int = 0,
    @JvmField
    var groupTitle: String? = null,
    @JvmField
    var isEquipped: Boolean = false,
    @JvmField
    var isSelected: Boolean = false,
    @JvmField
    var equipmentId: String? = null,

    // old field
    private var equipmentUrl: String? = null,
    private var equipmentEffectUrl: String? = null,
    // new field
    private var newEquipmentUrl: String? = null,
    private var newEquipmentEffectUrl: String? = null,

    @JvmField
    var equipmentName: String? = null,
    @JvmField
    var equipmentNewStatus: Int = 0,
    @JvmField
    var equipmentNewViewStatus: Int? = null,
    @JvmField
    var activityStatus: Int = 0, // 0:未激活 1:激活 2:激活时间结束
    @JvmField
    var unActivityTime: String? = null,
    @JvmField
    var unActivityEndTime: String? = null,
    @JvmField
    var equipmentSystemTime: Long? = null,
    @JvmField
    var equipmentEndTime: Long? = null,
    @JvmField
    var equipmentType: String? = null,
    @JvmField
    var equipmentPositionType: Int? = null, // 位置用来区分是充值集合还是佩戴集合
    @JvmField
    var timeDelta: Long? = 0L, // 加载gif耗时
    @JvmField
    var colorName: LightTextConfig? = null, // 名字颜色、名字长亮

) : IKeep, Parcelable {
    /**
     * Returns newEquipmentUrl when it is non-null and non-empty, otherwise equipmentUrl, so an
     * empty new URL ("") falls back to the old one; the later null check also ends at
     * equipmentUrl.
     */
    fun getEquipmentUrl(): String? {
        val url = (newEquipmentUrl?.takeIf { it.isNotEmpty() } ?: equipmentUrl)
        return if (url != null) url else equipmentUrl
    }

    /**
     * Uses the same fallback for the effect URL; the local val shadows the property, so
     * this.equipmentEffectUrl refers to the old field.
     */
    fun getEquipmentEffectUrl(): String? {
        val equipmentEffectUrl = newEquipmentEffectUrl?.takeIf { it.isNotEmpty() } ?: equipmentEffectUrl
        return if (equipmentEffectUrl != null) equipmentEffectUrl else this.equipmentEffectUrl
    }

    /**
     * Pads to two digits for the clock display: 7 gives "07", 12 gives "12".
     */
    private fun formatInt(value: Int): String {
        return if (value < 10) String.format(Locale.US, "0%d", value) else String.format(Locale.US, "%d", value)
    }

    /**
     * Only status 1 gets a computed countdown: end time minus system time minus timeDelta, in
     * milliseconds, and "" if either time is missing. Any other status returns unActivityEndTime
     * unchanged, which may be null.
     */
    fun formatTime(): String? {
        return if (activityStatus == 1) {
            if (equipmentEndTime != null && equipmentSystemTime != null) {
                formatTime((equipmentEndTime ?: 0L) - (equipmentSystemTime ?: 0L) - (timeDelta ?: 0L))
            } else {
                ""
            }
        } else unActivityEndTime
    }

    /**
     * A negative remainder gives "". Below one day the result is HH:MM:SS, e.g. 3,723,000 ms is 62
     * minutes, giving "01:02:03". From one day up, one is added to the whole days, so both
     * 86,400,000 and 90,000,000 ms give 2 for the x_days string.
     */
    private fun formatTime(millis: Long): String {
        if (millis < 0) {
            return ""
        }
        if (millis < 86400000) {
            val totalMinutes = (millis / 1000) / 60
            val hours = (totalMinutes / 60) % 24
            val minutes = totalMinutes % 60
            val seconds = (millis / 1000) % 60
            return "${formatInt(hours.toInt())}:${formatInt(minutes.toInt())}:${formatInt(seconds.toInt())}"
        }
        val days = (millis / 86400000) + 1
        return String.format(Locale.US, BaseApp.context.getString(R.string.x_days), days)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the order in which createFromParcel reads; booleans are
     * written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(viewType)
        out.writeString(groupTitle)
        out.writeInt(if (isEquipped) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(equipmentId)

        out.writeString(equipmentUrl)
        out.writeString(equipmentEffectUrl)
        out.writeString(newEquipmentUrl)
        out.writeString(newEquipmentEffectUrl)

        out.writeString(equipmentName)
        out.writeInt(equipmentNewStatus)

        // A nullable number is written as 1 followed by the value, or as 0 alone, which the reader
        // turns back into null.
        equipmentNewViewStatus?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

        out.writeInt(activityStatus)
        out.writeString(unActivityTime)
        out.writeString(unActivityEndTime)

        equipmentSystemTime?.apply {
            out.writeInt(1)
            out.writeLong(this)
        } ?: out.writeInt(0)
        equipmentEndTime?.apply {
            out.writeInt(1)
            out.writeLong(this)
        } ?: out.writeInt(0)

        out.writeString(equipmentType)

        equipmentPositionType?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

        timeDelta?.apply {
            out.writeInt(1)
            out.writeLong(this)
        } ?: out.writeInt(0)

        // colorName is nested as its own Parcelable and read back with Equipment's class loader.
        out.writeParcelable(colorName, flags)
    }

    companion object {
        const val TYPE_TITLE = 1001
        const val TYPE_EQUIPMENT = 1002
        const val TYPE_NOT_EQUIPMENT = 1003
        const val TYPE_GET_MORE = 1004

        @JvmField
        val CREATOR = object : Parcelable.Creator<Equipment> {
            override fun createFromParcel(parcel: Parcel): Equipment {
                // The arguments are positional, so each read must line up with the constructor
                // parameter at that position.
                return Equipment(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readParcelable(Equipment::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<Equipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
