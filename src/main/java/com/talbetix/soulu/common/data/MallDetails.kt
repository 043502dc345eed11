/*
 * Holds one mall item as Gson decodes it from the serialized names on its constructor, exposes it
 * through the IMallProduct properties, and carries it between Android components as a Parcelable.
 * Each accessor and method wraps its work in TraceLog.enter and TraceLog.exit calls, passing the
 * method name and the class path, so every read is traced. Image and effect lookups choose between
 * the old and new URL fields according to equipPosition. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same presence flags, because the
 * parcel stream carries no field names.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.LightTextConfig
import app.trace.TraceLog

/**
 * The url property gets the JVM getter name getUrlValue because the class also declares fun
 * getUrl(), and both would otherwise compile to the same JVM signature. displayName, isCydeLia and
 * roomId are var, so they can change after construction, either directly or through the setters
 * below.
 */
class MallDetails(
    @SerializedName("activeEffectiveHours") val activeEffectiveHours: Int,
    @SerializedName("currency") val currency: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("displayName") var displayName: String,
    @SerializedName("itemDesc") val itemDesc: String?,
    @SerializedName("present") val present: Int?,
    @SerializedName("acquisitionMethodList") val acquisitionMethods: List<AcquisitionMethod?>?,
    @SerializedName("effectiveHours") val effectiveHours: Long,
    @SerializedName("unActivityTime") val unActivityTime: String?,
    @SerializedName("effectiveType") val effectiveType: Int,
    @SerializedName("effectiveUrl") val effectiveUrl: String,
    @SerializedName("newEffectUrl") val newEffectUrl: String,
    @SerializedName("identityLevel") val identityLevel: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("purchaseId") val purchaseId: String,
    @SerializedName("equipPosition") val equipPosition: Int,
    @SerializedName("purchaseLevel") val purchaseLevel: Long,
    @SerializedName("tips") val tips: List<Tip>,
    @SerializedName("url") @get:JvmName("getUrlValue") val url: String,
    @SerializedName("newUrl") val newUrl: String,
    @SerializedName("colorName") val colorName: LightTextConfig?,
    @SerializedName("isCydeLia") var isCydeLia: Boolean,
    @SerializedName("roomId") var roomId: String?,
) : IMallProduct, Parcelable {
    /**
     * Sets every non-null field to zero, an empty string or an empty list, and every nullable
     * field to null. Gson calls a no-argument constructor when a class has one, so a field missing
     * from the JSON keeps these defaults instead of being left null by reflection.
     */
    constructor() : this(
        0,
        0,
        0,
        "",
        null,
        null,
        null,
        0L,
        null,
        0,
        "",
        "",
        0,
        0.0,
        "",
        0,
        0L,
        emptyList(),
        "",
        "",
        null,
        false,
        null,
    )

    /**
     * Returns the decoded list unchanged: it is null when the JSON had no acquisitionMethodList,
     * and individual entries may also be null.
     */
    override val acquisitionMethod: List<AcquisitionMethod?>?
        get() {
            TraceLog.enter("getAcquisitionMethod", "com/talbetix/soulu/common/data/MallDetails")
            val list = acquisitionMethods
            TraceLog.exit("getAcquisitionMethod", "com/talbetix/soulu/common/data/MallDetails")
            return list
        }

    /**
     * colorNickname and colorText both read the same colorName field, so they always return the
     * same object.
     */
    val colorNickname: LightTextConfig?
        get() {
            TraceLog.enter("getColorNickname", "com/talbetix/soulu/common/data/MallDetails")
            val config = colorName
            TraceLog.exit("getColorNickname", "com/talbetix/soulu/common/data/MallDetails")
            return config
        }

    override val colorText: LightTextConfig?
        get() {
            TraceLog.enter("getColorText", "com/talbetix/soulu/common/data/MallDetails")
            val config = colorName
            TraceLog.exit("getColorText", "com/talbetix/soulu/common/data/MallDetails")
            return config
        }

    /**
     * Maps the interface's des onto itemDesc, which stays null when the JSON omitted it.
     */
    override val des: String?
        get() {
            TraceLog.enter("getDes", "com/talbetix/soulu/common/data/MallDetails")
            val desc = itemDesc
            TraceLog.exit("getDes", "com/talbetix/soulu/common/data/MallDetails")
            return desc
        }

    /**
     * Delegates to getUrl rather than reading url, so the image follows the position-based choice;
     * for example, with equipPosition 16 and an empty newUrl it returns url.
     */
    override val image: String?
        get() {
        TraceLog.enter("getImage", "com/talbetix/soulu/common/data/MallDetails")
        val image = getUrl()
        TraceLog.exit("getImage", "com/talbetix/soulu/common/data/MallDetails")
        return image
    }

    /**
     * Worked cases: equipPosition 3 returns effectiveUrl even when newEffectUrl is set, and
     * equipPosition 15 returns newEffectUrl unless it is empty.
     */
    fun getEffectUrl(): String {
        TraceLog.enter("getEffectUrl", "com/talbetix/soulu/common/data/MallDetails")
        // Positions 15 and 16 prefer the new effect, falling back to the old one when it is empty
        val effectUrl =
            if (equipPosition != 15 && equipPosition != 16) {
                effectiveUrl
            } else {
                // takeIf yields null only for an empty string, and the elvis operator then falls
                // back; the field itself is non-null, so null never reaches this point.
                newEffectUrl.takeIf { it.isNotEmpty() } ?: effectiveUrl
            }
        TraceLog.exit("getEffectUrl", "com/talbetix/soulu/common/data/MallDetails")
        return effectUrl
    }

    /**
     * Returns displayName as it is now, so after setDisplayName runs this is an empty string.
     */
    override val name: String

        get() {
        TraceLog.enter("getName", "com/talbetix/soulu/common/data/MallDetails")
        val name = displayName
        TraceLog.exit("getName", "com/talbetix/soulu/common/data/MallDetails")
        return name
    }

    /**
     * Boxes equipPosition into the nullable type the interface requires; this implementation never
     * returns null.
     */
    override val type: Int?
        get() {
        TraceLog.enter("getType", "com/talbetix/soulu/common/data/MallDetails")
        val type: Int? = equipPosition
        TraceLog.exit("getType", "com/talbetix/soulu/common/data/MallDetails")
        return type
    }

    /**
     * This is the position-aware image lookup, distinct from the raw url field, whose JVM getter
     * is getUrlValue.
     */
    fun getUrl(): String {
        TraceLog.enter("getUrl", "com/talbetix/soulu/common/data/MallDetails")
        // Positions 15 and 16 prefer the new image, falling back to the old one when it is empty
        val result =
            if (equipPosition == 15 || equipPosition == 16) {
                newUrl.takeIf { it.isNotEmpty() } ?: url
            } else {
                url
            }
        TraceLog.exit("getUrl", "com/talbetix/soulu/common/data/MallDetails")
        return result
    }

    /**
     * Takes no argument and only clears displayName to an empty string.
     */
    fun setDisplayName() {
        TraceLog.enter("setDisplayName", "com/talbetix/soulu/common/data/MallDetails")
        displayName = ""
        TraceLog.exit("setDisplayName", "com/talbetix/soulu/common/data/MallDetails")
    }

    /**
     * Only ever sets the flag to true; clearing it requires assigning isCydeLia directly.
     */
    fun setCydeLia() {
        TraceLog.enter("setCydeLia", "com/talbetix/soulu/common/data/MallDetails")
        isCydeLia = true
        TraceLog.exit("setCydeLia", "com/talbetix/soulu/common/data/MallDetails")
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        TraceLog.enter("describeContents", "com/talbetix/soulu/common/data/MallDetails")
        TraceLog.exit("describeContents", "com/talbetix/soulu/common/data/MallDetails")
        return 0
    }

    /**
     * Equality compares every constructor field, including the var fields displayName, isCydeLia
     * and roomId, so changing them after the object is placed in a hash-based collection changes
     * its equality.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.enter("equals", "com/talbetix/soulu/common/data/MallDetails")
        val result =
            when {
                this === other -> true
                other !is MallDetails -> false
                activeEffectiveHours != other.activeEffectiveHours -> false
                currency != other.currency -> false
                discount != other.discount -> false
                displayName != other.displayName -> false
                itemDesc != other.itemDesc -> false
                present != other.present -> false
                acquisitionMethods != other.acquisitionMethods -> false
                effectiveHours != other.effectiveHours -> false
                unActivityTime != other.unActivityTime -> false
                effectiveType != other.effectiveType -> false
                effectiveUrl != other.effectiveUrl -> false
                newEffectUrl != other.newEffectUrl -> false
                identityLevel != other.identityLevel -> false
                // compareTo is used rather than == so that NaN equals NaN while 0.0 and -0.0
                // differ, which matches how Double.hashCode treats these values below.
                price.compareTo(other.price) != 0 -> false
                purchaseId != other.purchaseId -> false
                equipPosition != other.equipPosition -> false
                purchaseLevel != other.purchaseLevel -> false
                tips != other.tips -> false
                url != other.url -> false
                newUrl != other.newUrl -> false
                colorName != other.colorName -> false
                isCydeLia != other.isCydeLia -> false
                roomId != other.roomId -> false
                else -> true
            }
        TraceLog.exit("equals", "com/talbetix/soulu/common/data/MallDetails")
        return result
    }

    /**
     * Accumulates the same fields as equals, in the same order, multiplying by 31 each time. Int
     * overflow wraps silently. For example, activeEffectiveHours 2 and currency 1 give 31 * 2 + 1
     * = 63 before discount is added.
     */
    override fun hashCode(): Int {
        TraceLog.enter("hashCode", "com/talbetix/soulu/common/data/MallDetails")
        var result = activeEffectiveHours
        result = 31 * result + currency
        result = 31 * result + discount
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (itemDesc?.hashCode() ?: 0)
        // A null present contributes 0, just like present 0, so the two hash alike even though
        // equals tells them apart.
        result = 31 * result + (present ?: 0)
        result = 31 * result + (acquisitionMethods?.hashCode() ?: 0)
        result = 31 * result + effectiveHours.hashCode()
        result = 31 * result + (unActivityTime?.hashCode() ?: 0)
        result = 31 * result + effectiveType
        result = 31 * result + effectiveUrl.hashCode()
        result = 31 * result + newEffectUrl.hashCode()
        result = 31 * result + identityLevel
        result = 31 * result + price.hashCode()
        result = 31 * result + purchaseId.hashCode()
        result = 31 * result + equipPosition
        result = 31 * result + purchaseLevel.hashCode()
        result = 31 * result + tips.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + newUrl.hashCode()
        result = 31 * result + (colorName?.hashCode() ?: 0)
        result = 31 * result + isCydeLia.hashCode()
        result = 31 * result + (roomId?.hashCode() ?: 0)
        TraceLog.exit("hashCode", "com/talbetix/soulu/common/data/MallDetails")
        return result
    }

    /**
     * The labels differ from some property names: acquisitionMethods prints as
     * acquisitionMethodList and colorName prints as colorNickname.
     */
    override fun toString(): String {
        TraceLog.enter("toString", "com/talbetix/soulu/common/data/MallDetails")
        val text =
            "MallDetails(activeEffectiveHours=$activeEffectiveHours, currency=$currency, discount=$discount, " +
                "displayName=$displayName, itemDesc=$itemDesc, present=$present, " +
                "acquisitionMethodList=$acquisitionMethods, effectiveHours=$effectiveHours, " +
                "unActivityTime=$unActivityTime, effectiveType=$effectiveType, effectiveUrl=$effectiveUrl, " +
                "newEffectUrl=$newEffectUrl, identityLevel=$identityLevel, price=$price, purchaseId=$purchaseId, " +
                "equipPosition=$equipPosition, purchaseLevel=$purchaseLevel, tips=$tips, url=$url, newUrl=$newUrl, " +
                "colorNickname=$colorName, isCydeLia=$isCydeLia, roomId=$roomId)"
        TraceLog.exit("toString", "com/talbetix/soulu/common/data/MallDetails")
        return text
    }

    /**
     * Nullable strings go through writeString, which records null by itself. A nullable Int, list
     * or object is written as a 1 or 0 presence flag, followed by its data only when the flag is
     * 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.enter("writeToParcel", "com/talbetix/soulu/common/data/MallDetails")
        parcel.writeInt(activeEffectiveHours)
        parcel.writeInt(currency)
        parcel.writeInt(discount)
        parcel.writeString(displayName)
        parcel.writeString(itemDesc)
        // Writes flag 1 then the value, or flag 0 alone, so createFromParcel must read the flag
        // before deciding whether to read the value.
        present?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The layout is list flag, size, then a per-entry flag before each non-null entry. For
        // example, [a, null] becomes 1, 2, 1, a's data, 0.
        acquisitionMethods?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeLong(effectiveHours)
        parcel.writeString(unActivityTime)
        parcel.writeInt(effectiveType)
        parcel.writeString(effectiveUrl)
        parcel.writeString(newEffectUrl)
        parcel.writeInt(identityLevel)
        parcel.writeDouble(price)
        parcel.writeString(purchaseId)
        parcel.writeInt(equipPosition)
        parcel.writeLong(purchaseLevel)
        // tips is non-null and holds non-null entries, so only the size precedes the entries, with
        // no list flag and no per-entry flags.
        parcel.writeInt(tips.size)
        tips.forEach { tip ->
            tip.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(newUrl)
        colorName?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The Boolean is written as an Int; the reader treats any non-zero value as true.
        parcel.writeInt(if (isCydeLia) 1 else 0)
        parcel.writeString(roomId)
        TraceLog.exit("writeToParcel", "com/talbetix/soulu/common/data/MallDetails")
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MallDetails> {
                // Kotlin evaluates arguments in the order they are written at the call site, even
                // when they are named. These named arguments therefore follow the writeToParcel
                // order exactly, and reordering them would shift every later read. The !! on
                // non-null string fields throws if the parcel holds null at that position.
                override fun createFromParcel(parcel: Parcel): MallDetails {
                    TraceLog.enter("createFromParcel", "com/talbetix/soulu/common/data/MallDetails\$Creator")
                    val details =
                        MallDetails(
                            activeEffectiveHours = parcel.readInt(),
                            currency = parcel.readInt(),
                            discount = parcel.readInt(),
                            displayName = parcel.readString()!!,
                            itemDesc = parcel.readString(),
                            present = if (parcel.readInt() != 0) parcel.readInt() else null,
                            acquisitionMethods =
                                if (parcel.readInt() != 0) {
                                    // Reads the size, then for each entry a flag followed by an
                                    // AcquisitionMethod or a null, rebuilding any null entries in
                                    // their original positions.
                                    buildList {
                                        repeat(parcel.readInt()) {
                                            this +=
                                                if (parcel.readInt() != 0) {
                                                    AcquisitionMethod.CREATOR.createFromParcel(parcel)
                                                } else {
                                                    null
                                                }
                                        }
                                    }
                                } else {
                                    null
                                },
                            effectiveHours = parcel.readLong(),
                            unActivityTime = parcel.readString(),
                            effectiveType = parcel.readInt(),
                            effectiveUrl = parcel.readString()!!,
                            newEffectUrl = parcel.readString()!!,
                            identityLevel = parcel.readInt(),
                            price = parcel.readDouble(),
                            purchaseId = parcel.readString()!!,
                            equipPosition = parcel.readInt(),
                            purchaseLevel = parcel.readLong(),
                            tips =
                                buildList {
                                    // No flags are read here, mirroring the writer: the size comes
                                    // first, then each Tip.
                                    repeat(parcel.readInt()) {
                                        this += Tip.CREATOR.createFromParcel(parcel)
                                    }
                                },
                            url = parcel.readString()!!,
                            newUrl = parcel.readString()!!,
                            colorName =
                                if (parcel.readInt() != 0) {
                                    // A non-zero flag means a LightTextConfig follows in the
                                    // stream; zero restores null.
                                    LightTextConfig.CREATOR.createFromParcel(parcel)
                                } else {
                                    null
                                },
                            isCydeLia = parcel.readInt() != 0,
                            roomId = parcel.readString(),
                        )
                    TraceLog.exit("createFromParcel", "com/talbetix/soulu/common/data/MallDetails\$Creator")
                    return details
                }

                // Returns an array of the requested size with every slot null, for the parcel
                // framework to fill.
                override fun newArray(size: Int): Array<MallDetails?> {
                    TraceLog.enter("newArray", "com/talbetix/soulu/common/data/MallDetails\$Creator")
                    val array = arrayOfNulls<MallDetails?>(size)
                    TraceLog.exit("newArray", "com/talbetix/soulu/common/data/MallDetails\$Creator")
                    return array
                }
            }
    }
}
