/*
 * Carries a compact user profile inside chat messages, filled from a UserInfo by
 * createFromUserInfo and passed between Android components as a Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in exactly the same order, because a
 * Parcel has no field names. Each nullable Int and each nested config object is written as an int
 * marker, 0 for null or 1 for present, with the value following only when the marker is 1. Strings
 * are written directly, since Parcel.writeString accepts null.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import app.session.FeatureFlags
import app.session.UserInfoService

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig

/**
 * 单独用于消息内的用户信息
 */
data class UserSimpleInfoVO(
    var userId: String? = null,
    var userViewId: String? = null,
    var headAvatar: String? = null,
    var nickName: String? = null,
    var level: Int? = null,
    var aristocratStatus: Int? = null,
    var effectsUrl: String? = null,
    var chatBubbleUrl: String? = null,
    var colorName: LightTextConfig? = null,
    var levelUrl: String? = "",
    var sVipUrl: String? = "",
    var aristocratUrl: String? = "",
    @SerializedName("newVipUrl")
    var vipUrl: String? = null,
    var userNewUrl: String? = null,
    var familyTag: CustomTagConfig? = null,
    var gender: Int? = null,
    var age: Int? = null,
    var deepLinkUrl: String?=null,
    var identityTagName:String?=null,
    var anonymStatus: Int = 0,
    var relationType: Int? = null,
    var isOfficialUser: Int? = null
) : IKeep, Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in constructor order, so createFromParcel can rebuild the object by
     * reading the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(userId)
            writeString(userViewId)
            writeString(headAvatar)
            writeString(nickName)
            // For example, level = 5 writes 1 then 5, while a null level writes only 0. The reader
            // therefore checks the marker before deciding whether to read a value.
            if (level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(level!!)
            }
            if (aristocratStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(aristocratStatus!!)
            }
            writeString(effectsUrl)
            writeString(chatBubbleUrl)
            if (colorName == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // After its marker, the nested config writes its own fields. The reader rebuilds
                // it with LightTextConfig.CREATOR, so those two must stay in step.
                colorName!!.writeToParcel(dest, flags)
            }
            writeString(levelUrl)
            writeString(sVipUrl)
            writeString(aristocratUrl)
            writeString(vipUrl)
            writeString(userNewUrl)
            if (familyTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                familyTag!!.writeToParcel(dest, flags)
            }
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gender!!)
            }
            if (age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age!!)
            }
            writeString(deepLinkUrl)
            writeString(identityTagName)
            // anonymStatus cannot be null, so it is written without a marker. The reader likewise
            // reads it as one plain int.
            writeInt(anonymStatus)
            if (relationType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relationType!!)
            }
            // This is the last field written. Any new field must be added at the same position in
            // both this method and createFromParcel.
            if (isOfficialUser == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(isOfficialUser!!)
            }
        }
    }

    companion object {


        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSimpleInfoVO> = ParcelCreator()

        /**
         * Copies the display fields from info. A null info gives an object whose nullable fields
         * are all null, including levelUrl, sVipUrl and aristocratUrl, whose "" defaults are
         * overwritten. relationType is never set here and stays null.
         */
        @JvmStatic
        @JvmName("createFromUserInfo")
        fun createFromUserInfo(info: UserInfo?): UserSimpleInfoVO {
            return UserSimpleInfoVO().apply {
                this.userId = info?.userId
                this.userViewId = info?.userViewId
                this.nickName = info?.nickName
                val tempVO = info?.headAvatarImgVO
                // Prefers headAvatarImgVO.headAvatarUrl. It falls back to the plain headAvatar
                // field when the image object or its URL is null.
                this.headAvatar =
                    if (info == null || tempVO == null || tempVO.headAvatarUrl == null) {
                        info?.headAvatar
                    } else {
                        tempVO.headAvatarUrl
                    }
                this.chatBubbleUrl = info?.chatBubbleUrl
                this.effectsUrl = info?.effectsUrl
                this.colorName = info?.nickNameStyle
                this.levelUrl = info?.levelUrl
                this.aristocratUrl = info?.aristocratUrl
                this.vipUrl = info?.vipUrl
                this.sVipUrl = info?.sVipUrl
                this.userNewUrl = info?.userNewUrl
                this.familyTag = info?.familyTag
                this.gender = info?.gender
                this.age = info?.age
                this.deepLinkUrl = info?.deepLinkUrl
                this.identityTagName = info?.identityTagName
                // Anonymous status only applies when the info is the logged-in user's own
                if (!TextUtils.isEmpty(info?.userId) && info?.userId==UserInfoService.getUserInfo()?.userId){
                    // Only the current user's own profile can get 1, and only while the anonymous
                    // feature flag is on. Every other case keeps the default 0.
                    anonymStatus=if (FeatureFlags.isAnonymousEnabled()){
                        1
                    }else{
                        0
                    }
                }
                this.isOfficialUser= info?.isOfficialUser
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<UserSimpleInfoVO> {
        override fun createFromParcel(parcel: Parcel): UserSimpleInfoVO {
            // Kotlin evaluates arguments left to right, so each marker readInt happens before its
            // value readInt. For example, the bytes 1, 5 give level = 5, and a single 0 gives null
            // and moves on to aristocratStatus.
            return UserSimpleInfoVO(
                parcel.readString(),//userId
                parcel.readString(),//userViewId
                parcel.readString(),//headAvatar
                parcel.readString(),//nickName
                if (parcel.readInt() == 0) null else parcel.readInt(),//level
                if (parcel.readInt() == 0) null else parcel.readInt(),//aristocratStatus
                parcel.readString(),//effectsUrl
                parcel.readString(),//chatBubbleUrl
                if (parcel.readInt() == 0) null else LightTextConfig.CREATOR.createFromParcel(
                    parcel
                ),//colorName
                parcel.readString(),//levelUrl
                parcel.readString(),//sVipUrl
                parcel.readString(),//aristocratUrl
                parcel.readString(),//vipUrl
                parcel.readString(),//userNewUrl
                if (parcel.readInt() == 0) null else CustomTagConfig.CREATOR.createFromParcel(
                    parcel
                ),//familyTag
                if (parcel.readInt() == 0) null else parcel.readInt(),//gender
                if (parcel.readInt() == 0) null else parcel.readInt(),//age
                parcel.readString(),//deepLinkUrl
                parcel.readString(),//identityTagName
                parcel.readInt(),//anonymStatus
                if (parcel.readInt() == 0) null else parcel.readInt(),//relationType
                if (parcel.readInt() == 0) null else parcel.readInt()//isOfficialUser
            )
        }

        /**
         * Used by the framework to create typed arrays when unparcelling lists, with every slot
         * starting as null.
         */
        override fun newArray(size: Int): Array<UserSimpleInfoVO?> {
            return arrayOfNulls(size)
        }
    }
}
