/*
 * Holds a user id and two nullable lists of RelationPair, under the Gson JSON keys "userId", "cps"
 * and "friends", and carries them across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on one layout: first the id string, then for cps and then
 * friends a presence int, a size and the items. Each method apart from the constructors wraps its
 * work in TraceLog begin and end calls tagged with its name and class path. equals, hashCode and
 * toString work on the same three fields.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * The lists are taken as ArrayList but stored as List, as given and without copying; any argument
 * may be null.
 */
class UserRelationItem(
    cpsList: ArrayList<RelationPair>?,
    friendsList: ArrayList<RelationPair>?,
    userIdValue: String?
) : Parcelable {

    /**
     * The field names differ from the JSON keys, so renaming a field keeps the wire format while
     * changing a key string breaks it.
     */
    @SerializedName("userId")
    private var userIdValue: String? = userIdValue

    @SerializedName("cps")
    private var cpsList: List<RelationPair>? = cpsList

    @SerializedName("friends")
    private var friendsList: List<RelationPair>? = friendsList

    /**
     * Leaves all three fields null.
     */
    constructor() : this(null, null, null)

    @JvmName("getUserId")
    fun getUserId(): String? {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        // The value is read into a local so the end trace runs before the return.
        val tmp0 = userIdValue
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return tmp0
    }

    @JvmName("getCps")
    fun getCps(): List<RelationPair>? {
        TraceLog.beginTrace("getCps", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        val tmp0 = cpsList
        TraceLog.endTrace("getCps", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return tmp0
    }

    @JvmName("getFriends")
    fun getFriends(): List<RelationPair>? {
        TraceLog.beginTrace("getFriends", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        val tmp0 = friendsList
        TraceLog.endTrace("getFriends", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return tmp0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        // writeString accepts null, and the matching readString gives null back.
        dest.writeString(userIdValue)
        // Each nullable list is written as a presence flag, then its size and items.
        val cps = cpsList
        if (cps == null) {
            // A flag of 0 means a null list and no size follows; an empty list writes 1 then 0,
            // and two items write 1, 2, then each item.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cps.size)
            for (item in cps) {
                // Items are written in place with no class name, so the reader must rebuild them
                // through RelationPair.CREATOR directly.
                item.writeToParcel(dest, flags)
            }
        }
        val friends = friendsList
        if (friends == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(friends.size)
            for (item in friends) {
                item.writeToParcel(dest, flags)
            }
        }
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return 0
    }

    /**
     * Android's Parcelable machinery looks up the creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserRelationItem> {
        override fun createFromParcel(parcel: Parcel): UserRelationItem {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            val userId = parcel.readString()
            val cps: ArrayList<RelationPair>?
            if (parcel.readInt() == 0) {
                cps = null
            } else {
                val size = parcel.readInt()
                // Sized to the count read, so the list never has to grow while filling.
                cps = ArrayList(size)
                for (index in 0 until size) {
                    cps.add(RelationPair.CREATOR.createFromParcel(parcel))
                }
            }
            // The friends block is read only after all cps items, matching writeToParcel.
            var friends: ArrayList<RelationPair>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<RelationPair>(size)
                for (index in 0 until size) {
                    list.add(RelationPair.CREATOR.createFromParcel(parcel))
                }
                friends = list
            }
            // The constructor takes cps, friends, userId, which is not the parcel order.
            val item = UserRelationItem(cps, friends, userId)
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            return item
        }

        override fun newArray(size: Int): Array<UserRelationItem?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            // The slots stay null until the caller fills them.
            val items = arrayOfNulls<UserRelationItem>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/UserRelationItem\$Creator")
            return items
        }
    }

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        val result = if (this === other) {
            true
        } else {
            // List equality compares elements in order, so the result depends on
            // RelationPair.equals.
            other is UserRelationItem && userIdValue == other.userIdValue && cpsList == other.cpsList && friendsList == other.friendsList
        }
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return result
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        // A null field adds 0, so an item with all three fields null hashes to 0.
        var result = userIdValue?.hashCode() ?: 0
        result = 31 * result + (cpsList?.hashCode() ?: 0)
        result = 31 * result + (friendsList?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        // The labels show the JSON key names rather than the field names.
        val text = "UserRelationItem(userId=$userIdValue, cps=$cpsList, friends=$friendsList)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/UserRelationItem")
        return text
    }
}
