/*
 * Carries the two sides of a PK setup (integer lists and user id lists for red and blue) plus a
 * rule, a duration, an inclusion value, a punishment text and a room system id, and moves them
 * through Android Parcels. writeToParcel flattens the fields in declared order, and
 * CreatePkParcelCreator reads the same sequence back as positional constructor arguments, so the
 * two must change together. equals and hashCode are written by hand over the same nine fields, so
 * equal objects get equal hashes.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class CreatePk(
    /** 红色方 */
    var redList: List<Int>? = null,
    /** 蓝色方 */
    var blueList: List<Int>? = null,
    /** 红色方用户id */
    var redUserList: List<String>? = null,
    /** 蓝色方用户id */
    var blueUserList: List<String>? = null,
    /** pk规则 */
    var pkRule: Int? = null,
    /** 时长配置  */
    var timeConfig: Long? = null,
    /** 包含关系 */
    var includedRed: Int? = null,
    /**惩罚*/
    var pkPunishment: String? = null,
    /** 房间系统id */
    var roomSystemId: Long? = null,
) : IKeep,Parcelable

{    override fun toString() = "" + "CreatePk" + "(" + "redList=$redList, " + "blueList=$blueList, " + "redUserList=$redUserList, " + "blueUserList=$blueUserList, " + "pkRule=$pkRule, " + "timeConfig=$timeConfig, " + "includedRed=$includedRed, " + "pkPunishment=$pkPunishment, " + "roomSystemId=$roomSystemId" + ")"
 
    // Nullable values are written with a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // A list is written as the flag, then its size, then each element; for [3, 5] the parcel
        // gets 1, 2, 3, 5, while a null list writes only 0.
        redList.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { value -> dest.writeInt(value) }
            }
        }
        blueList.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { value -> dest.writeInt(value) }
            }
        }
        // String lists use the Parcel's own list encoding, which keeps null apart from empty, and
        // are read back with createStringArrayList.
        dest.writeStringList(redUserList)
        dest.writeStringList(blueUserList)
        // Int and Long fields each take one flag int and then the value, so pkRule = 4 writes 1
        // then 4, and timeConfig = 60000 writes 1 followed by a long.
        pkRule.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(it) } }
        timeConfig.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(it) } }
        includedRed.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(it) } }
        dest.writeString(pkPunishment)
        roomSystemId.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(it) } }
    }
 
    override fun describeContents() = 0
 
    // Lists are compared with List equality, so two instances whose lists hold the same elements
    // in the same order are equal even when the list objects differ.
    override fun equals(other: Any?) = if ( this === other) { true }
else if ( other !is CreatePk) { false } else { 
 val data:CreatePk = other
 if (redList != data.redList) {
                        false
                    } else if (blueList != data.blueList) {
                        false
                    } else if (redUserList != data.redUserList) {
                        false
                    } else if (blueUserList != data.blueUserList) {
                        false
                    } else if (pkRule != data.pkRule) {
                        false
                    } else if (timeConfig != data.timeConfig) {
                        false
                    } else if (includedRed != data.includedRed) {
                        false
                    } else if (pkPunishment != data.pkPunishment) {
                        false
                    } else if (roomSystemId != data.roomSystemId) {
                        false
                    } else {
                    true
                    }
}
 
    override fun hashCode(): Int {
        // Calling hashCode on a null field gives 0, so unset fields still fold into the
        // 31-multiplier chain without throwing.
        var result = redList.hashCode()
        result = result * 31 + blueList.hashCode()
        result = result * 31 + redUserList.hashCode()
        result = result * 31 + blueUserList.hashCode()
        result = result * 31 + pkRule.hashCode()
        result = result * 31 + timeConfig.hashCode()
        result = result * 31 + includedRed.hashCode()
        result = result * 31 + pkPunishment.hashCode()
        result = result * 31 + roomSystemId.hashCode()
        return result
    }
 
     
        
     companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePk> = CreatePkParcelCreator()
     }
     
     
    class CreatePkParcelCreator : Parcelable.Creator<CreatePk> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each line consumes the parcel
         * in the order writeToParcel produced it. Any nonzero flag counts as present, and the flag
         * is always read before the size or value.
         */
        override fun createFromParcel(source: android.os.Parcel) = CreatePk(
            source.readInt().takeIf { it != 0 }?.run { val size = source.readInt(); ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } } },
            source.readInt().takeIf { it != 0 }?.run { val size = source.readInt(); ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } } },
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readInt() },
            source.readString(),
            source.readInt().takeIf { it != 0 }?.run { source.readLong() }
        )
 
        override fun newArray(size: Int) = arrayOfNulls<CreatePk>(size)
     }
}
