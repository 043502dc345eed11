/*
 * Models one equipment item as a Kotlin data class that is also Parcelable, so it can be written
 * to an Android Parcel and rebuilt from one field by field. Its IMallProduct overrides map the
 * interface's name, image, description, type, color and acquisition list onto its own fields. Two
 * URL getters prefer the newer URL fields when those are non-empty. The countdown helpers combine
 * the activity end time, the system time and either an offset or a refresh timestamp into a clock
 * string or a day count. Every method wraps its work in TraceLog begin and end calls tagged with
 * the method name and class path.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import app.BaseApplication
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.LightTextConfig
import java.util.Locale

/**
 * Most fields are public JvmField properties, so Java code reads them directly; the effect and
 * new-URL fields are private and reachable only through the getters below. The equipmentUrl
 * accessors are renamed to equipmentUrlValue on the JVM because a plain getEquipmentUrl accessor
 * would clash with the explicit getEquipmentUrl function. Every constructor parameter has a
 * default, so an instance can be created with no arguments.
 */
data class Equipment(@JvmField var viewType: Int = 0, @JvmField var groupTitle: String? = null,
    @JvmField var isEquipped: Boolean = false, @JvmField var isSelected: Boolean = false, @JvmField var equipmentId: String? = null,
    @get:JvmName("equipmentUrlValue") @set:JvmName("equipmentUrlValue") var equipmentUrl: String? = null, private var equipmentEffectUrl: String? = null,
    private var newEquipmentUrl: String? = null,
    private var newEquipmentEffectUrl: String? = null, @JvmField var equipmentName: String? = null,
    @JvmField var itemDesc: String? = null, @JvmField val acquisitionMethodList: List<AcquisitionMethod?>? = null,
    @JvmField var equipmentNewStatus: Int = 0,
    @JvmField var equipmentNewViewStatus: Int? = null, @JvmField var activityStatus: Int = 0,
    @JvmField var unActivityTime: String? = null, @JvmField var unActivityEndTime: String? = null,
    @JvmField var equipmentSystemTime: Long? = null,
    @JvmField var equipmentEndTime: Long? = null, @JvmField var equipmentType: String? = null,
    @JvmField var equipmentPositionType: Int? = null, @JvmField var specialItem: Int? = null,
    @JvmField var timeDelta: Long? = 0, @JvmField var refreshTimeForDialog: Long? = null,
    @JvmField var colorName: LightTextConfig? = null,
    /** The backpack tab a list row belongs to (set on the list's trailing mall row). */
    @JvmField var tagType: Int? = null) : IMallProduct, IKeep, Parcelable {

    companion object {
        /**
         * Values meant for viewType; nothing in this class reads them, they only name row kinds
         * for code that does.
         */
        const val TYPE_TITLE = 1001
        const val TYPE_EQUIPMENT = 1002
        const val TYPE_NOT_EQUIPMENT = 1003
        const val TYPE_GET_MORE = 1004

        /**
         * Rebuilds instances in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side without the other shifts every later read and corrupts
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Equipment> = object : Parcelable.Creator<Equipment> {
            override fun createFromParcel(parcel: Parcel): Equipment {
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/Equipment\$Creator")
                TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/Equipment\$Creator")
                // Booleans travel as ints, and any nonzero value reads back as true; strings use
                // readString, which also carries null.
                val viewType = parcel.readInt()
                val groupTitle = parcel.readString()
                val isEquipped = parcel.readInt() != 0
                val isSelected = parcel.readInt() != 0
                val equipmentId = parcel.readString()
                val equipmentUrl = parcel.readString()
                val equipmentEffectUrl = parcel.readString()
                val newEquipmentUrl = parcel.readString()
                val newEquipmentEffectUrl = parcel.readString()
                val equipmentName = parcel.readString()
                val itemDesc = parcel.readString()
                // The list is prefixed by a presence flag, then a size, then each element behind
                // its own flag, so both a null list and null entries survive the trip; an empty
                // list comes back as an empty ArrayList, not null.
                val acquisitionMethodList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<AcquisitionMethod?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else AcquisitionMethod.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val equipmentNewStatus = parcel.readInt()
                // Each nullable number is a 0/1 flag followed by the value only when the flag is
                // 1, matching the writer; for example, a null equipmentNewViewStatus takes one int
                // and a value of 3 takes two.
                val equipmentNewViewStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                val activityStatus = parcel.readInt()
                val unActivityTime = parcel.readString()
                val unActivityEndTime = parcel.readString()
                val equipmentSystemTime = if (parcel.readInt() == 0) null else parcel.readLong()
                val equipmentEndTime = if (parcel.readInt() == 0) null else parcel.readLong()
                val equipmentType = parcel.readString()
                val equipmentPositionType = if (parcel.readInt() == 0) null else parcel.readInt()
                val specialItem = if (parcel.readInt() == 0) null else parcel.readInt()
                val timeDelta = if (parcel.readInt() == 0) null else parcel.readLong()
                val refreshTimeForDialog = if (parcel.readInt() == 0) null else parcel.readLong()
                // colorName is delegated to LightTextConfig's own CREATOR, which must consume
                // exactly the data its writeToParcel produced or every later field is misread.
                val colorName = if (parcel.readInt() != 0) LightTextConfig.CREATOR.createFromParcel(parcel) else null
                val tagType = if (parcel.readInt() == 0) null else parcel.readInt()
                // Arguments are passed positionally, so their order must match the primary
                // constructor's parameter order.
                val equipment = Equipment(viewType, groupTitle, isEquipped, isSelected, equipmentId, equipmentUrl,
                    equipmentEffectUrl, newEquipmentUrl, newEquipmentEffectUrl, equipmentName, itemDesc,
                    acquisitionMethodList, equipmentNewStatus, equipmentNewViewStatus, activityStatus,
                    unActivityTime, unActivityEndTime, equipmentSystemTime, equipmentEndTime, equipmentType,
                    equipmentPositionType, specialItem, timeDelta, refreshTimeForDialog, colorName, tagType)
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/Equipment\$Creator")
                TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/Equipment\$Creator")
                return equipment
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Equipment?> {
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/Equipment\$Creator")
                TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/Equipment\$Creator")
                val result = arrayOfNulls<Equipment>(size)
                TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/Equipment\$Creator")
                TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/Equipment\$Creator")
                return result
            }
        }
    }

    /**
     * Interface view of acquisitionMethodList; returns the same list reference, not a copy.
     */
    override val acquisitionMethod: List<AcquisitionMethod?>?
        get() {
        TraceLog.beginTrace("getAcquisitionMethod", "com/talbetix/soulu/common/data/Equipment")
        val result = acquisitionMethodList
        TraceLog.endTrace("getAcquisitionMethod", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Exposes colorName under the interface's colorText name.
     */
    override val colorText: LightTextConfig?

        get() {
        TraceLog.beginTrace("getColorText", "com/talbetix/soulu/common/data/Equipment")
        val result = colorName
        TraceLog.endTrace("getColorText", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/Equipment")
        val result = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Maps the interface's des onto itemDesc.
     */
    override val des: String?
        get() {
        TraceLog.beginTrace("getDes", "com/talbetix/soulu/common/data/Equipment")
        val result = itemDesc
        TraceLog.endTrace("getDes", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Prefers newEquipmentUrl when it holds at least one character, otherwise falls back to
     * equipmentUrl even if that is null or empty; for example, a new URL of "" and an old URL of
     * "x" gives "x".
     */
    fun getEquipmentUrl(): String? {
        TraceLog.beginTrace("getEquipmentUrl", "com/talbetix/soulu/common/data/Equipment")
        val result = if (!newEquipmentUrl.isNullOrEmpty()) newEquipmentUrl ?: equipmentUrl else equipmentUrl
        TraceLog.endTrace("getEquipmentUrl", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Reads the stored equipmentUrl directly and does not apply the newEquipmentUrl preference
     * used by getEquipmentUrl.
     */
    override val image: String?

        get() {
        TraceLog.beginTrace("getImage", "com/talbetix/soulu/common/data/Equipment")
        val result = equipmentUrl
        TraceLog.endTrace("getImage", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    override val name: String?

        get() {
        TraceLog.beginTrace("getName", "com/talbetix/soulu/common/data/Equipment")
        val result = equipmentName
        TraceLog.endTrace("getName", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Reports equipmentPositionType, not equipmentType or viewType.
     */
    override val type: Int?

        get() {
        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/data/Equipment")
        val result = equipmentPositionType
        TraceLog.endTrace("getType", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Same rule as getEquipmentUrl, applied to the effect URL: a non-empty newEquipmentEffectUrl
     * wins, otherwise equipmentEffectUrl is returned as stored.
     */
    fun getEquipmentEffectUrl(): String? {
        TraceLog.beginTrace("getEquipmentEffectUrl", "com/talbetix/soulu/common/data/Equipment")
        val result = if (!newEquipmentEffectUrl.isNullOrEmpty()) newEquipmentEffectUrl ?: equipmentEffectUrl else equipmentEffectUrl
        TraceLog.endTrace("getEquipmentEffectUrl", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Folds each field in with the usual multiply-by-31 scheme, a null field contributing 0, over
     * the same fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/Equipment")
        var result = viewType.hashCode()
        result = result * 31 + (groupTitle?.hashCode() ?: 0)
        result = result * 31 + isEquipped.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + (equipmentId?.hashCode() ?: 0)
        result = result * 31 + (equipmentUrl?.hashCode() ?: 0)
        result = result * 31 + (equipmentEffectUrl?.hashCode() ?: 0)
        result = result * 31 + (newEquipmentUrl?.hashCode() ?: 0)
        result = result * 31 + (newEquipmentEffectUrl?.hashCode() ?: 0)
        result = result * 31 + (equipmentName?.hashCode() ?: 0)
        result = result * 31 + (itemDesc?.hashCode() ?: 0)
        result = result * 31 + (acquisitionMethodList?.hashCode() ?: 0)
        result = result * 31 + equipmentNewStatus.hashCode()
        result = result * 31 + (equipmentNewViewStatus?.hashCode() ?: 0)
        result = result * 31 + activityStatus.hashCode()
        result = result * 31 + (unActivityTime?.hashCode() ?: 0)
        result = result * 31 + (unActivityEndTime?.hashCode() ?: 0)
        result = result * 31 + (equipmentSystemTime?.hashCode() ?: 0)
        result = result * 31 + (equipmentEndTime?.hashCode() ?: 0)
        result = result * 31 + (equipmentType?.hashCode() ?: 0)
        result = result * 31 + (equipmentPositionType?.hashCode() ?: 0)
        result = result * 31 + (specialItem?.hashCode() ?: 0)
        result = result * 31 + (timeDelta?.hashCode() ?: 0)
        result = result * 31 + (refreshTimeForDialog?.hashCode() ?: 0)
        result = result * 31 + (colorName?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Short-circuits on identity, otherwise compares field by field with ==, which compares list
     * contents element by element and uses LightTextConfig's own equals for colorName.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/Equipment")
        val result = this === other || (other is Equipment &&
            viewType == other.viewType &&
            groupTitle == other.groupTitle &&
            isEquipped == other.isEquipped &&
            isSelected == other.isSelected &&
            equipmentId == other.equipmentId &&
            equipmentUrl == other.equipmentUrl &&
            equipmentEffectUrl == other.equipmentEffectUrl &&
            newEquipmentUrl == other.newEquipmentUrl &&
            newEquipmentEffectUrl == other.newEquipmentEffectUrl &&
            equipmentName == other.equipmentName &&
            itemDesc == other.itemDesc &&
            acquisitionMethodList == other.acquisitionMethodList &&
            equipmentNewStatus == other.equipmentNewStatus &&
            equipmentNewViewStatus == other.equipmentNewViewStatus &&
            activityStatus == other.activityStatus &&
            unActivityTime == other.unActivityTime &&
            unActivityEndTime == other.unActivityEndTime &&
            equipmentSystemTime == other.equipmentSystemTime &&
            equipmentEndTime == other.equipmentEndTime &&
            equipmentType == other.equipmentType &&
            equipmentPositionType == other.equipmentPositionType &&
            specialItem == other.specialItem &&
            timeDelta == other.timeDelta &&
            refreshTimeForDialog == other.refreshTimeForDialog &&
            colorName == other.colorName)
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Builds a data-class-style string with each field's current value, printing null fields as
     * "null".
     */
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/Equipment")
        val result = "Equipment(viewType=$viewType, groupTitle=$groupTitle, isEquipped=$isEquipped, isSelected=$isSelected, equipmentId=$equipmentId, equipmentUrl=$equipmentUrl, equipmentEffectUrl=$equipmentEffectUrl, newEquipmentUrl=$newEquipmentUrl, newEquipmentEffectUrl=$newEquipmentEffectUrl, equipmentName=$equipmentName, itemDesc=$itemDesc, acquisitionMethodList=$acquisitionMethodList, equipmentNewStatus=$equipmentNewStatus, equipmentNewViewStatus=$equipmentNewViewStatus, activityStatus=$activityStatus, unActivityTime=$unActivityTime, unActivityEndTime=$unActivityEndTime, equipmentSystemTime=$equipmentSystemTime, equipmentEndTime=$equipmentEndTime, equipmentType=$equipmentType, equipmentPositionType=$equipmentPositionType, specialItem=$specialItem, timeDelta=$timeDelta, refreshTimeForDialog=$refreshTimeForDialog, colorName=$colorName)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/Equipment")
        return result
    }

    /**
     * Writes fields in the order CREATOR reads them; nullable numbers, the list and colorName each
     * get a leading 0/1 int so the reader knows whether a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/Equipment")
        dest.writeInt(viewType)
        dest.writeString(groupTitle)
        dest.writeInt(if (isEquipped) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(equipmentId)
        dest.writeString(equipmentUrl)
        dest.writeString(equipmentEffectUrl)
        dest.writeString(newEquipmentUrl)
        dest.writeString(newEquipmentEffectUrl)
        dest.writeString(equipmentName)
        dest.writeString(itemDesc)
        // Copies the property into a local so the null check smart-casts; the same pattern repeats
        // for each nullable field below.
        val acquisitionMethodList = this.acquisitionMethodList
        if (acquisitionMethodList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(acquisitionMethodList.size)
            for (method in acquisitionMethodList) {
                if (method == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Each element writes itself with the same flags, and
                    // AcquisitionMethod.CREATOR must read it back at the matching position.
                    method.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(equipmentNewStatus)
        val equipmentNewViewStatus = this.equipmentNewViewStatus
        if (equipmentNewViewStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipmentNewViewStatus)
        }
        dest.writeInt(activityStatus)
        dest.writeString(unActivityTime)
        dest.writeString(unActivityEndTime)
        val equipmentSystemTime = this.equipmentSystemTime
        if (equipmentSystemTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(equipmentSystemTime)
        }
        val equipmentEndTime = this.equipmentEndTime
        if (equipmentEndTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(equipmentEndTime)
        }
        dest.writeString(equipmentType)
        val equipmentPositionType = this.equipmentPositionType
        if (equipmentPositionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipmentPositionType)
        }
        val specialItem = this.specialItem
        if (specialItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialItem)
        }
        val timeDelta = this.timeDelta
        if (timeDelta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timeDelta)
        }
        val refreshTimeForDialog = this.refreshTimeForDialog
        if (refreshTimeForDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(refreshTimeForDialog)
        }
        val colorName = this.colorName
        if (colorName == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            colorName.writeToParcel(dest, flags)
        }
        // tagType is written last and read last, after colorName.
        val tagType = this.tagType
        if (tagType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagType)
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/Equipment")
    }

    /**
     * 格式化时间
     */
    private fun formatTime(time: Long): String {
        // Turns a millisecond duration into "HH:MM:SS" when it is under one day, into a day-count
        // string built from the x_days resource at one day or more, and into "" when it is
        // negative.
        TraceLog.beginTrace("formatTime", "com/talbetix/soulu/common/data/Equipment")
        // The parts are computed before the sign check; for 3,725,000 ms, seconds is 3725, hour 1,
        // minute 2 and second 5, giving "01:02:05". The % 24 on hours has no effect in the
        // under-a-day branch.
        val seconds = time / 1000
        val hour = seconds / 60 / 60 % 24
        val minute = seconds / 60 % 60
        val second = seconds % 60
        if (time < 0) {
            return "".also { TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/Equipment") }
        }
        // The bound is 86,400,000 ms; a value of exactly that falls to the day branch.
        if (time < 24 * 60 * 60 * 1000) { // time < 1天
            return String.format(
                Locale.US,
                "%s:%s:%s",
                formatInt(hour.toInt()),
                formatInt(minute.toInt()),
                formatInt(second.toInt())
            ).also { TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/Equipment") }
        }
        // Integer division drops the remainder, so 90,000,000 ms (25 hours) yields day 1.
        // Locale.US keeps the digits ASCII whatever the device locale.
        val day = time / (24 * 60 * 60 * 1000)
        return String.format(
            Locale.US,
            BaseApplication.context.getString(R.string.x_days),
            day
        ).also { TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/Equipment") }
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12"; values of 100 or more print in full.
     */
    private fun formatInt(num: Int): String {
        TraceLog.beginTrace("formatInt", "com/talbetix/soulu/common/data/Equipment")
        return if (num < 10) {
            String.format(Locale.US, "0%d", num).also { TraceLog.endTrace("formatInt", "com/talbetix/soulu/common/data/Equipment") }
        } else {
            String.format(Locale.US, "%d", num).also { TraceLog.endTrace("formatInt", "com/talbetix/soulu/common/data/Equipment") }
        }
    }

    /**
     * Returns a countdown when activityStatus is 1, and otherwise returns the unActivityEndTime
     * text unchanged, which may be null.
     */
    fun formatTime(): String? {
        TraceLog.beginTrace("formatTime", "com/talbetix/soulu/common/data/Equipment")
        return if (activityStatus == 1) {
            // Both times must be present or the result is "", and a null timeDelta counts as 0.
            // For example, end 1,000,000, system 400,000 and delta 0 give 600,000 ms, shown as
            // "00:10:00".
            if (equipmentEndTime != null && equipmentSystemTime != null) {
                formatTime(((equipmentEndTime ?: 0L) - (equipmentSystemTime ?: 0L) - (timeDelta ?: 0L)))
            }else ""
        } else {
            unActivityEndTime
        }.also { TraceLog.endTrace("formatTime", "com/talbetix/soulu/common/data/Equipment") }
    }

    /**
     * Computes the time remaining as of now: the end-minus-system gap shrinks by the milliseconds
     * passed since refreshTimeForDialog. If any of the four conditions fails, the result is "".
     */
    fun formatTimeForDialog(): String {
        TraceLog.beginTrace("formatTimeForDialog", "com/talbetix/soulu/common/data/Equipment")
        return if (activityStatus == 1 && equipmentEndTime != null && equipmentSystemTime != null && refreshTimeForDialog != null) {
            // Example: a gap of 600,000 ms and a refreshTimeForDialog one minute ago give elapsed
            // 60,000 and "00:09:00"; once elapsed exceeds the gap, the value is negative and the
            // result is "".
            val elapsed = System.currentTimeMillis() - (refreshTimeForDialog ?: 0L)
            formatTime(((equipmentEndTime ?: 0L) - (equipmentSystemTime ?: 0L) - elapsed))
        }else {
            ""
        }.also { TraceLog.endTrace("formatTimeForDialog", "com/talbetix/soulu/common/data/Equipment") }
    }
}
