/*
 * Holds one user's profile, account and display data, with Gson field names taken from the
 * @SerializedName keys. It also moves between Android components as a Parcelable. writeToParcel
 * writes every property as a flat sequence: first the primary-constructor properties in
 * declaration order, then the body properties. The Parcel constructor must read that sequence back
 * in exactly the same order and with the same types. Each nullable nested object is preceded by an
 * int flag, 0 for null and 1 for present, and the read side uses that flag to decide whether an
 * object follows.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import app.trace.TraceLog
import java.io.Serializable

/**
 * Because this is a data class, the generated equals, hashCode, toString and copy cover only
 * primary-constructor parameters. Body properties such as coinBalance or config are ignored when
 * comparing, and copy() resets them to their initial values.
 */
data class UserInfo(

	// 更新时间
	var cacheTime:Long = 0L,

	// id
	@SerializedName("userId")
	var userId: String? = null,

	// 地区编号
	@SerializedName("area")
	var area: String? = null,

	// 手机号
	@SerializedName("phone")
	var phone: String? = null,

	// 头像
	@SerializedName("headAvatar")
	var headAvatar: String? = null,

	@SerializedName("headAvatarImgVO")
	var headAvatarImgVO: HeadAvatarImgVO? = null,

	// 昵称
	@SerializedName("nickName")
	var nickName: String? = null,

	@SerializedName("voiceIntroduction")
	var voiceIntroduction: String?,

	// 生日
	@SerializedName("birthday")
	var birthday: Long?,

	// 性别
	@SerializedName("gender")
	var gender: Int = 0,

	//用户收入数据可见状态
	@SerializedName("showIncome")
	var showIncome: Int = 0,

	//用户IMId号
	@SerializedName("userViewId")
	var userViewId: String? = null,

	// 简介
	@SerializedName("bio")
	var bio: String? = null,

	// 国家
	@SerializedName("countryUrl")
	var countryUrl: String? = null,

	// 国家
	@SerializedName("country")
	var country: String? = null,

	// 国家code
	@SerializedName("countryPhoneCode")
	var countryPhoneCode: String? = null,

	//语言
	@SerializedName("lang")
	var lang: String? = null,

	// 唯一标识
	@SerializedName("token")
	var token: String? = null,

	// 唯一标识(jwtToken)
	@SerializedName("tokenForH5")
	var tokenForH5: String? = null,

	//AES密钥（jwtToken）
	@SerializedName("aesKeyForH5")
	var aesKeyForH5: String? = null,

	// 粉丝数
	@SerializedName("followersNum")
	var followersNum: Int = 0,

	// 关注数
	@SerializedName("followingNum")
	var followingNum: Int = 0,

	// 访客数
	@SerializedName("visitorsNum")
	var visitorsNum: Int = 0,

	// 好友数
	@SerializedName("friendsNum")
	var friendsNum: Int = 0,

	// 加入房间数
	@SerializedName("joinRoomNum")
	var joinRoomNum: Int = 0,

	// 等级
	@SerializedName("level")
	var level: Int = 0,

	// 是否为主播标志
	@SerializedName("userAnchor")
	var userAnchor: Int = 0,
	@SerializedName("incomePop")
    var incomePop: Int = 0,

	@SerializedName("aristocratStatus")
	var aristocratStatus: String?,

	@SerializedName("friendStatus")
	var friendStatus: Int = 0,

	@SerializedName("followStatus")
	var followStatus: Int = 0,

	@SerializedName("addFriendsNum")
	var addFriendsNum: Int = 0,

	@SerializedName("addFollowNum")
	var addFollowNum: Int = 0,

	@SerializedName("levelUrl")
	var levelUrl: String?,

	@SerializedName("userActionTime")
	var userActionTime: String?,

	@SerializedName("userTitleList")
	var userTitleList: MutableList<String>?,

	@SerializedName("userLine")
	var userLine: MutableList<Any>?,

	@SerializedName("bagdesLine")
	var bagdesLine: MutableList<Any>?,

	@SerializedName("age")
	var age: Int = 0,

	@SerializedName("photoNum")
	var photoNum: Int = 0,

	@SerializedName("deviceId")
	var deviceId: String? = null,

	@SerializedName("newVipUrl")
	var vipUrl: String? = null,

	@SerializedName("sVipUrl")
	var sVipUrl: String? = null,

	@SerializedName("newVipLevel")
	var vipLevel: Int = 0,

	@SerializedName("sVipLevel")
	var sVipLevel: Int = 0,

	@SerializedName("aristocratUrl")
	var aristocratUrl: String? = null,

	@SerializedName("effectsUrl")
	var effectsUrl: String? = null,

	@SerializedName("waveUrl")
	var waveUrl: String? = null,

	@SerializedName("chatBubbleUrl")
	var chatBubbleUrl: String? = null,


	//LV icon 图片
	@SerializedName("charmLevelUrl")
	var charmLevelUrl: String? = null,

	@SerializedName("toBind")
	var toBind: Boolean = false,

	// 金币用户
	@SerializedName("coinUserUrl")
	var coinUserUrl:String?,

	@SerializedName("administratorType")
	var administratorType: Int,

	//地理位置
	@SerializedName("displayCountry")
	var displayCountry: String?=null,

	//距离
	@SerializedName("distance")
	var distance: String?=null,

	//黑名单
	@SerializedName("isBlack")
	var isBlack: Int,

	// 徽章标识
	@SerializedName("badgeList")
	var badgeList: MutableList<String>?,

	@SerializedName("coverUrl")
	var coverUrl: String? = null,

	@SerializedName("colorName")
	var nickNameStyle: LightTextConfig?,

	@SerializedName("register")
	var register: Boolean,

	@SerializedName("restored")
	var restored:Boolean,

	// 管理标识
	@SerializedName("guildManagerType")
	var guildManagerType: Int,

	//分数
	@SerializedName("score")
	var score: Long,

	//家族id
	@SerializedName("guildId") var guildId  : String?,

	//用户汽车
	@SerializedName("userCarUrl") var userCarUrl  : String?,

	//家族
	@SerializedName("guildLink") var guildLink: String? = null,

	@SerializedName("familyTag")
	var familyTag: CustomTagConfig?,

	@SerializedName("familyUserRole")
	var familyUserRole: Int?,

	@SerializedName("familyId")
	var familyId: String?,

	) : IKeep, Serializable, Parcelable {
	// Although it is declared in the body, this property still carries a Gson key, and it is the
	// first body property in the parcel stream.
	@SerializedName("userNewUrl")
	var userNewUrl: String? =null

	// This is a nullable Boolean, so a nullable helper parcels it and null, true and false all
	// survive a round trip.
	var is1v1New:Boolean?=null

	//注册时间，时间撮
	var registerTimestamp: Long=0L

	//语音录音时长
	var voiceDuration: Long=0L

	var userType:String?=null
	//金币余额
	var coinBalance: Long=0L

	var price:Long=0L    // 价格
	var isMater:Int=0
	var certificationStatus:Int=0
	var matchId:String?=null

	//用于判断用户准入
	var viVi:Int?=null

	/**
	 * 用户退出登录的时间戳
	 */
    var userLogoutTime: Long?=null

	/**
	 * activate 置灰状态
	 */
	val activateStatus: String? = null

	// This is a var, unlike the vals around it, so its parceled value is restored; the
	// neighbouring vals are written but discarded on read.
	var identityTagName: String? = null

	// This is a val initialised to null. The Parcel constructor skips its written value, so an
	// object rebuilt from a parcel always holds null here.
	val deepLinkUrl: String? = null

	/**
	 * 任务中心是否显示
	 */
	var taskCenterShow: Int = 0

	/**
	 * 是否为热门用户
	 */
	var isHotUser: Int? = null

	/**
	 * 是否允许截屏
	 */
	var canTakeScreenshot: Boolean = true

	// This nested object is parceled behind a 0/1 presence flag. It is rebuilt through
	// SchemaConfig.CREATOR only when the flag is 1.
	var config: SchemaConfig? = null

	/**
	 * 主动打招呼标签
	 */
	var initiativeHueTag: Int? = null

	/**
	 * 被动打招呼标签
	 */
	var passiveHueTag: Int? = null

	/**
	 * 匿名状态
	 */
	var anonymStatus: Int = 0

	/**
	 * 设备指纹ID
	 */
	val deviceFingerId: String? = null

	/**
	 * 是否官方用户
	 */
	val isOfficialUser: Int? = null

	/**
	 * 官方用户：带有 [isOfficialUser]
	 */
	val officialInfo: OfficialInfo? = null

	/**
	 * 账号绑定状态列表
	 */
	var accountBindTypeList: MutableList<BindTypeInfo?> ?= null

	// This is a read-only value like deepLinkUrl: it is written to the parcel but skipped on read,
	// so a rebuilt object keeps null.
	val nameplateUrl: String? = null

	var relationType: Int? = null

	var profileDecorationUrl: String? = null

	// The positional arguments line up one-to-one with the primary constructor parameters, and
	// each read matches the type writeToParcel used at the same position. The final null is a
	// placeholder for familyId, because its value sits after userNewUrl and is1v1New in the stream
	// and is assigned in the body below.
	internal constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readToObject { HeadAvatarImgVO.createFromParcel(this) },
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readParcelNullableLong(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()?.opt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.createStringArrayList(),
		parcel.readParcelList<Serializable>().toMutableList(),
		parcel.readParcelList<Serializable>().toMutableList(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readInt() == 1,
		parcel.readString()?.opt(),
		parcel.readInt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readInt(),
		parcel.createStringArrayList(),
		parcel.readString()?.opt(),
		parcel.readParcelableNullable {
			// This runs only when the preceding presence flag for nickNameStyle is present; a 0
			// flag leaves the argument null.
			LightTextConfig.CREATOR.createFromParcel(it)
		},
		parcel.readInt() == 1,
		parcel.readInt() == 1,
		parcel.readInt(),
		parcel.readLong(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readString()?.opt(),
		parcel.readParcelableNullable {
			// The familyTag object is read the same way, after its presence flag, and it is
			// followed by familyUserRole as a nullable int.
			CustomTagConfig.CREATOR.createFromParcel(it)
		},
		parcel.readParcelNullableInt(),
		null
	 ) {
		 // The body reads the remaining values in the order writeToParcel writes them after
		 // familyUserRole. Starting with userNewUrl, then is1v1New, then familyId fills the
		 // placeholder passed above.
		 userNewUrl = parcel.readString()?.opt()
		 is1v1New = parcel.readParcelNullableBoolean()
		 familyId = parcel.readString()?.opt()
		 registerTimestamp = parcel.readLong()
		 voiceDuration = parcel.readLong()
		 userType = parcel.readString()?.opt()
		 coinBalance = parcel.readLong()
		 price = parcel.readLong()
		 isMater = parcel.readInt()
		 certificationStatus = parcel.readInt()
		 matchId = parcel.readString()?.opt()
		 viVi = parcel.readParcelNullableInt()
		 userLogoutTime = parcel.readParcelNullableLong()
		 // read-only properties: their values are read and skipped
		 parcel.readString()
		 identityTagName = parcel.readString()?.opt()
		 // This discards the deepLinkUrl string, which sits between identityTagName and
		 // taskCenterShow.
		 parcel.readString()
		 taskCenterShow = parcel.readInt()
		 isHotUser = parcel.readParcelNullableInt()
		 // Only an int equal to 1 restores true. writeToParcel writes 1 or 0, so the default true
		 // is replaced by the written value.
		 canTakeScreenshot = parcel.readInt() == 1
		 config = parcel.readParcelableNullable {
			 SchemaConfig.CREATOR!!.createFromParcel(it)
		 }
		 initiativeHueTag = parcel.readParcelNullableInt()
		 passiveHueTag = parcel.readParcelNullableInt()
		 anonymStatus = parcel.readInt()
		 // The next three reads consume deviceFingerId, isOfficialUser and officialInfo. Their
		 // results are discarded, but the reads must stay so that accountBindTypeList lines up
		 // with its flag.
		 parcel.readString()
		 parcel.readParcelNullableInt()
		 parcel.readParcelableNullable {
			 OfficialInfo.CREATOR.createFromParcel(it)
		 }
		 // This must consume the layout writeToParcel produces: an outer presence flag, then the
		 // count, then a presence flag and a BindTypeInfo for each element. A list of [null, info]
		 // is written as 1, 2, 0, 1, info.
		 accountBindTypeList = parcel.readHeader()?.readMutableList {
			 it.readParcelableNullable { BindTypeInfo.CREATOR!!.createFromParcel(it) }
		 }
		 // This discards nameplateUrl before reading the last two restored values.
		 parcel.readString()
		 relationType = parcel.readParcelNullableInt()
		 profileDecorationUrl = parcel.readString()?.opt()
	}

	// Any added, removed or reordered write must be mirrored at the same position in the Parcel
	// constructor. Otherwise every later read shifts onto the wrong bytes.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/UserInfo")
		parcel.writeLong(cacheTime)
		parcel.writeString(userId)
		parcel.writeString(area)
		parcel.writeString(phone)
		parcel.writeString(headAvatar)
		// The property is copied into a local so the null check and the write see the same value.
		// A null object costs only the 0 flag.
		val headAvatarImgVO = this.headAvatarImgVO
		if (headAvatarImgVO == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			headAvatarImgVO.writeToParcel(parcel, flags)
		}
		parcel.writeString(nickName)
		parcel.writeString(voiceIntroduction)
		parcel.writeParcelNullableLong(birthday)
		parcel.writeInt(gender)
		parcel.writeInt(showIncome)
		parcel.writeString(userViewId)
		parcel.writeString(bio)
		parcel.writeString(countryUrl)
		parcel.writeString(country)
		parcel.writeString(countryPhoneCode)
		parcel.writeString(lang)
		parcel.writeString(token)
		parcel.writeString(tokenForH5)
		parcel.writeString(aesKeyForH5)
		parcel.writeInt(followersNum)
		parcel.writeInt(followingNum)
		parcel.writeInt(visitorsNum)
		parcel.writeInt(friendsNum)
		parcel.writeInt(joinRoomNum)
		parcel.writeInt(level)
		parcel.writeInt(userAnchor)
		parcel.writeInt(incomePop)
		parcel.writeString(aristocratStatus)
		parcel.writeInt(friendStatus)
		parcel.writeInt(followStatus)
		parcel.writeInt(addFriendsNum)
		parcel.writeInt(addFollowNum)
		parcel.writeString(levelUrl)
		parcel.writeString(userActionTime)
		// This is read back with createStringArrayList at the matching position; badgeList below
		// uses the same pairing.
		parcel.writeStringList(userTitleList)
		// The list is written as a presence flag, the size, then each element serialized. A list
		// holding "a" and "b" writes 1, 2, "a", "b". Every element must be Serializable, or the
		// cast throws ClassCastException and the write stops.
		val userLine = this.userLine
		if (userLine == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(userLine.size)
			for (item in userLine) {
				parcel.writeSerializable(item as Serializable)
			}
		}
		val bagdesLine = this.bagdesLine
		if (bagdesLine == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(bagdesLine.size)
			for (item in bagdesLine) {
				parcel.writeSerializable(item as Serializable)
			}
		}
		parcel.writeInt(age)
		parcel.writeInt(photoNum)
		parcel.writeString(deviceId)
		parcel.writeString(vipUrl)
		parcel.writeString(sVipUrl)
		parcel.writeInt(vipLevel)
		parcel.writeInt(sVipLevel)
		parcel.writeString(aristocratUrl)
		parcel.writeString(effectsUrl)
		parcel.writeString(waveUrl)
		parcel.writeString(chatBubbleUrl)
		parcel.writeString(charmLevelUrl)
		// Booleans are written as 1 for true and 0 for false, which the reader turns back with ==
		// 1.
		parcel.writeInt(if (toBind) 1 else 0)
		parcel.writeString(coinUserUrl)
		parcel.writeInt(administratorType)
		parcel.writeString(displayCountry)
		parcel.writeString(distance)
		parcel.writeInt(isBlack)
		parcel.writeStringList(badgeList)
		parcel.writeString(coverUrl)
		val nickNameStyle = this.nickNameStyle
		if (nickNameStyle == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			nickNameStyle.writeToParcel(parcel, flags)
		}
		parcel.writeInt(if (register) 1 else 0)
		parcel.writeInt(if (restored) 1 else 0)
		parcel.writeInt(guildManagerType)
		parcel.writeLong(score)
		parcel.writeString(guildId)
		parcel.writeString(userCarUrl)
		parcel.writeString(guildLink)
		val familyTag = this.familyTag
		if (familyTag == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			familyTag.writeToParcel(parcel, flags)
		}
		// This is the last primary-constructor value. Everything after it is a body property,
		// starting with userNewUrl.
		parcel.writeParcelNullableInt(familyUserRole)
		parcel.writeString(userNewUrl)
		parcel.writeParcelNullableBoolean(is1v1New)
		parcel.writeString(familyId)
		parcel.writeLong(registerTimestamp)
		parcel.writeLong(voiceDuration)
		parcel.writeString(userType)
		parcel.writeLong(coinBalance)
		parcel.writeLong(price)
		parcel.writeInt(isMater)
		parcel.writeInt(certificationStatus)
		parcel.writeString(matchId)
		parcel.writeParcelNullableInt(viVi)
		parcel.writeParcelNullableLong(userLogoutTime)
		// The read-only values activateStatus, deepLinkUrl, deviceFingerId, isOfficialUser,
		// officialInfo and nameplateUrl are still written. This keeps the stream layout fixed,
		// even though the reader drops them.
		parcel.writeString(activateStatus)
		parcel.writeString(identityTagName)
		parcel.writeString(deepLinkUrl)
		parcel.writeInt(taskCenterShow)
		parcel.writeParcelNullableInt(isHotUser)
		parcel.writeInt(if (canTakeScreenshot) 1 else 0)
		val config = this.config
		if (config == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			config.writeToParcel(parcel, flags)
		}
		parcel.writeParcelNullableInt(initiativeHueTag)
		parcel.writeParcelNullableInt(passiveHueTag)
		parcel.writeInt(anonymStatus)
		parcel.writeString(deviceFingerId)
		parcel.writeParcelNullableInt(isOfficialUser)
		val officialInfo = this.officialInfo
		if (officialInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			officialInfo.writeToParcel(parcel, flags)
		}
		// Each element gets its own 0/1 flag because the list type allows null entries.
		val accountBindTypeList = this.accountBindTypeList
		if (accountBindTypeList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(accountBindTypeList.size)
			for (info in accountBindTypeList) {
				if (info == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					info.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeString(nameplateUrl)
		parcel.writeParcelNullableInt(relationType)
		parcel.writeString(profileDecorationUrl)
		// This closes the trace opened at the start of the method, so the trace spans the whole
		// write.
		TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/UserInfo")
	}

	// Returning 0 declares that the parceled contents include no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

}
