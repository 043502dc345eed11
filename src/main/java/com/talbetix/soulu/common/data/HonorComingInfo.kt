/*
 * Holds a url, name and description that Gson fills from the JSON keys of the same names, and that
 * Android can carry between components inside a Parcel. writeToParcel and
 * InfoParcelCreator.createFromParcel form a pair that must read and write the fields in the same
 * order, and the companion's CREATOR is the static field the framework looks up to rebuild
 * instances. Each method opens a TraceLog trace keyed by its name and this class path, and every
 * shown return path ends that trace before returning.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.u5d1_2
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import util.SpStore

/**
 * The property getters are renamed with JvmName so they do not clash on the JVM with the explicit
 * getUrl, getName and getDescription functions below. Without the rename, both would compile to
 * the same getter signature.
 */
class HonorComingInfo(
    @SerializedName("url")
    @get:JvmName("urlValue") val url: String? = null,

    @SerializedName("name")
    @get:JvmName("nameValue") val name: String? = null,

    @SerializedName("description")
    @get:JvmName("descriptionValue") val description: String? = null,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/HonorComingInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/HonorComingInfo")
        return 0
    }

    fun getName(): String? {
        TraceLog.beginTrace("getName", "com/talbetix/soulu/common/data/HonorComingInfo")
        val result = name
        TraceLog.endTrace("getName", "com/talbetix/soulu/common/data/HonorComingInfo")
        return result
    }

    fun getUrl(): String? {
        TraceLog.beginTrace("getUrl", "com/talbetix/soulu/common/data/HonorComingInfo")
        val result = url
        TraceLog.endTrace("getUrl", "com/talbetix/soulu/common/data/HonorComingInfo")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/HonorComingInfo")
        // The class label and the url and name values go into the builder here, each followed by
        // the label for the next field. The description value is passed on in the call below.
        val stringBuilder = SpStore.appendValues(StringBuilder(), "HonorComingInfo(url=", url, ", name=", name, ", description=")
        // appends the remaining parts, builds the string and closes the toString trace
        return u5d1_2.ז(stringBuilder, description, ")", "toString", "com/talbetix/soulu/common/data/HonorComingInfo")

    }

    /**
     * Writes url, name and description in this exact order. createFromParcel reads them back
     * positionally, so reordering or adding a field here without changing the reader would shift
     * values into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/HonorComingInfo")
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(description)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/HonorComingInfo")

    }

    fun getDescription(): String? {
        TraceLog.beginTrace("getDescription", "com/talbetix/soulu/common/data/HonorComingInfo")
        val result = description
        TraceLog.endTrace("getDescription", "com/talbetix/soulu/common/data/HonorComingInfo")
        return result
    }

    /**
     * Compares the three strings by value and stops at the first mismatch. A null field equals
     * only a null field.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo")
        if (this === other) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");return true }
        if (other !is HonorComingInfo) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");return false }

        if (url != other.url) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");return false }
        if (name != other.name) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");return false }
        if (description != other.description) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");return false }
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/HonorComingInfo");
        return true
    }

    /**
     * Follows the 31-multiplier scheme and uses 0 for a null field, so equal objects hash alike.
     * For example, with url and name null and description "a", the hash is 31*(31*0+0)+97 = 97.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/HonorComingInfo")
        var result = url?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/HonorComingInfo")
        return result
    }

    /**
     * Rebuilds instances from a Parcel for the framework and is reached through the companion's
     * CREATOR.
     */
    class InfoParcelCreator : Parcelable.Creator<HonorComingInfo> {
        override fun createFromParcel(parcel: Parcel): HonorComingInfo {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            // The three readString calls run left to right, matching the url, name, description
            // order used by writeToParcel. Since the parameters are nullable, a null written by
            // writeToParcel comes back as null.
            val reserve = HonorComingInfo(parcel.readString(), parcel.readString(), parcel.readString())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            return reserve
        }

        /**
         * Returns an array of the requested size filled with nulls. A negative size throws
         * NegativeArraySizeException.
         */
        override fun newArray(size: Int): kotlin.Array<HonorComingInfo?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            val reseve = arrayOfNulls<HonorComingInfo?>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/HonorComingInfo\$Creator")
            return reseve

        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field rather than a getter on the companion,
         * which is the form Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HonorComingInfo> = InfoParcelCreator()
    }
}
