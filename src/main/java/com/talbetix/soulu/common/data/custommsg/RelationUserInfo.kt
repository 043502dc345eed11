/*
 * Holds one user's relation record: a user id, an avatar string and three optional integers,
 * readable from JSON keys named like the fields and passable across an Android Parcel.
 * writeToParcel and Creator.createFromParcel must agree on one field order. equals and hashCode
 * both cover all five fields, so equal objects hash alike. Every method is wrapped in TraceLog
 * begin and end calls that carry the method name and the class path.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * Every field is nullable and defaults to null, so an instance built with no arguments has all
 * five fields null. In this class relationLevel has no getter; it is read only by toString,
 * writeToParcel, equals and hashCode.
 */
class RelationUserInfo(

	@SerializedName("relationType")
	private val relationType: Int? = null,

	@SerializedName("relationLevel")
	private val relationLevel: Int? = null,

	@SerializedName("resourceNo")
	private val resourceNo: Int? = null,

	@SerializedName("userId")
	private val userId: String? = null,

	@SerializedName("headAvatar")
	private val headAvatar: String? = null
) : Parcelable {
	/**
	 * Each getter returns the stored value unchanged, null included, between a begin and an end
	 * trace.
	 */
	fun getHeadAvatar(): String? {
		TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		val headAvatar = this.headAvatar
		TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return headAvatar
	}

	fun getRelationType(): Int? {
		TraceLog.beginTrace("getRelationType", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		val relationType = this.relationType
		TraceLog.endTrace("getRelationType", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return relationType
	}

	fun getResourceNo(): Int? {
		TraceLog.beginTrace("getResourceNo", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		val resourceNo = this.resourceNo
		TraceLog.endTrace("getResourceNo", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return resourceNo
	}

	fun getUserId(): String? {
		TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		val userId = this.userId
		TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return userId
	}

	/**
	 * A null field prints as the text null. For example, with only userId set to a, the result is
	 * RelationUserInfo(userId=a, headAvatar=null, relationType=null, relationLevel=null,
	 * resourceNo=null).
	 */
	override fun toString(): String {
		TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		val string = "RelationUserInfo(userId=" + userId + ", headAvatar=" + headAvatar + ", relationType=" + relationType + ", relationLevel=" + relationLevel + ", resourceNo=" + resourceNo + ")"
		TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return string
	}

	/**
	 * Returns 0 because none of the written values is a file descriptor, so no special-contents
	 * flag is reported.
	 */
	override fun describeContents(): Int {
		TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return 0
	}

	/**
	 * Writes the two strings first, then the three Ints in the order relationType, relationLevel,
	 * resourceNo. createFromParcel reads in exactly this order, so reordering or adding a field
	 * here needs the same change there. Example: relationType null, relationLevel 3 and resourceNo
	 * null write the ints 0, 1, 3, 0.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		dest.writeString(this.userId)
		dest.writeString(this.headAvatar)
		// Each nullable Int is written as a presence flag (0 or 1) followed by its value
		val relationType = this.relationType
		if (relationType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(relationType)
		}
		val relationLevel = this.relationLevel
		if (relationLevel == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(relationLevel)
		}
		val resourceNo = this.resourceNo
		if (resourceNo == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(resourceNo)
		}
		TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
	}

	/**
	 * Checks identity, then type, then each field in turn, stopping at the first difference. The
	 * != and == operators on the nullable fields treat two nulls as equal.
	 */
	override fun equals(other: Any?): Boolean {
		TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		if (this === other) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return true
		}
		if (other !is RelationUserInfo) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return false
		}
		val relationUserInfo = other
		if (this.userId != relationUserInfo.userId) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return false
		}
		if (this.headAvatar != relationUserInfo.headAvatar) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return false
		}
		if (this.relationType != relationUserInfo.relationType) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return false
		}
		if (this.relationLevel != relationUserInfo.relationLevel) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
			return false
		}
		val areEqual = this.resourceNo == relationUserInfo.resourceNo
		TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return areEqual
	}

	override fun hashCode(): Int {
		TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		// Folds the same five fields that equals checks, using multiplier 31 and counting null as
		// 0. Int.hashCode is the value itself, so with only resourceNo = 5 set the result is 5.
		// Products overflow and wrap in Int arithmetic.
		val hashCode = ((((this.userId?.hashCode() ?: 0) * 31 +
			(headAvatar?.hashCode() ?: 0)) * 31 +
			(relationType?.hashCode() ?: 0)) * 31 +
			(relationLevel?.hashCode() ?: 0)) * 31 +
			(resourceNo?.hashCode() ?: 0)
		TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo")
		return hashCode
	}

	/**
	 * Rebuilds instances from a Parcel. Android reaches it through the CREATOR field declared
	 * below.
	 */
	class Creator : Parcelable.Creator<RelationUserInfo> {
		override fun createFromParcel(parcel: Parcel): RelationUserInfo {
			TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			val userId = parcel.readString()
			val headAvatar = parcel.readString()
			// The flag is read before the value. A flag of 0 yields null and consumes no further
			// int. Any other flag consumes the next int, which matches the layout written by
			// writeToParcel.
			val relationType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val relationLevel: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val resourceNo: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			// The arguments follow the constructor order, which differs from the parcel order, so
			// each value read above lands in its own parameter.
			val relationUserInfo = RelationUserInfo(relationType, relationLevel, resourceNo, userId, headAvatar)
			TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			return relationUserInfo
		}

		/**
		 * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects
		 * for typed-array reads.
		 */
		override fun newArray(size: Int): Array<RelationUserInfo?> {
			TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			val relationUserInfoArr = arrayOfNulls<RelationUserInfo>(size)
			TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/custommsg/RelationUserInfo\$Creator")
			return relationUserInfoArr
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RelationUserInfo> = Creator()
	}
}
