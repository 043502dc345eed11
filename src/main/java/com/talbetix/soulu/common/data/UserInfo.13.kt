/*
 * Holds one user's profile record as an object that Gson fills from JSON and that can also travel
 * between Android components by Java serialization or by Parcel. Each JSON key reaches a private
 * field through its @SerializedName string, or through the field's own name where no annotation is
 * present. The full constructor sets the fields it lists, and the no-argument constructor feeds it
 * zeros, empty strings and nulls. Callers read values through getters, and getLiveId derives a
 * live id from two nested objects. The nested Creator rebuilds an instance from a Parcel, with an
 * int flag ahead of each optional value.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * The fields below serve three paths at once: Gson JSON mapping, Java serialization through
 * Serializable, and Parcel through Parcelable. A field added here must be handled in each path
 * that applies to it.
 */
class UserInfo : IKeep, Serializable, Parcelable {
    /**
     * Gson reads and writes the key string, not the Kotlin name. Renaming a field is harmless, but
     * editing the string changes the JSON key, and the field stops matching incoming data.
     */
    @SerializedName("age")
    private val age: Int
    @SerializedName("avatar")
    private val avatar: String
    /**
     * Nested objects such as this one are left null when the JSON has no such key, so callers must
     * null-check them.
     */
    @SerializedName("avatarImg")
    @Nullable
    private val avatarImg: HeadAvatarImgVO?
    @SerializedName("avatarThumb")
    private val avatarThumb: String?
    @SerializedName("bindTime")
    private val bindTime: Long?
    @SerializedName("books")
    private val books: Int?
    @SerializedName("cBadge")
    private val badge: String?
    @SerializedName("charm")
    private val charm: Int?
    @SerializedName("charmAmount")
    private val charmAmount: Long?
    @SerializedName("charmContinueDays")
    private val charmContinueDays: Long?
    @SerializedName("charmContinuous")
    private val charmContinuous: Int?
    @SerializedName("cover")
    private val cover: String
    @SerializedName("cPicture")
    private val cPicture: String?
    private val createTime: String
    /**
     * The key here is vipOnline while the field is customerServiceComplete. When tracing JSON data
     * into this field, search for the key rather than the field name.
     */
    @SerializedName("vipOnline")
    private val customerServiceComplete: Int
    @SerializedName("desc")
    private val desc: String
    @SerializedName("deviceTokenImg")
    private val deviceTokenImg: String?
    @SerializedName("feedNum")
    private val feedNum: Int?
    @SerializedName("feedUnread")
    private val feedUnreadNum: Int
    /**
     * The key focus fills focusCount, while focusNum further down has its own key focusNum. They
     * are separate fields, and each is set independently.
     */
    @SerializedName("focus")
    private val focusCount: Int?
    @SerializedName("fans")
    private val fansCount: Int
    @SerializedName("focusNum")
    private val focusNum: Int?
    @SerializedName("followerStatus")
    private val followerStatus: Int?
    @SerializedName("gender")
    private val gender: Int
    @SerializedName("game")
    @Nullable
    private val gameInfo: GameInfo?
    @SerializedName("gems")
    private val gems: String?
    @SerializedName("groupRole")
    private val groupRole: Int?
    @SerializedName("hasRating")
    private val hasRating: Int?
    @SerializedName("height")
    private val height: Int?
    @SerializedName("identity")
    private val identity: Int?
    @SerializedName("inviteeNum")
    private val inviteeNum: Int
    /**
     * Held as an Int rather than a Boolean. The no-argument constructor sets it to 0.
     */
    @SerializedName("isNew")
    private val isNewUser: Int
    @SerializedName("lastLogin")
    private val lastLogin: String?
    @SerializedName("nickName")
    private val nickName: String?
    @SerializedName("nickNameMain")
    private val nicknameMain: String?
    @SerializedName("liveInfo")
    @Nullable
    private val obtainLiveInfo: LiveInfo?
    @SerializedName("payPwd")
    private val payPwd: Int?
    @SerializedName("phone")
    private val phone: String?
    @SerializedName("kycdId")
    private val phoneVer: Int?
    @SerializedName("picture")
    private val picture: String
    @SerializedName("playTime")
    private val playTime: Int
    /**
     * The key rankStar fills rankingDays. Because the names disagree, the key is the only reliable
     * link to the JSON.
     */
    @SerializedName("rankStar")
    private val rankingDays: Int
    @SerializedName("regCashbackFlag")
    private val regCashbackFlag: Int?
    @SerializedName("roomUsers")
    @Nullable
    private val roomUsers: RoomUsers?
    @SerializedName("roomProfileInfo")
    @Nullable
    private val roomProfileInfo: RoomUsersInfo?
    @SerializedName("rsnick")
    private val rsn: String?
    @SerializedName("score")
    private val score: Int?
    @SerializedName("selfDesc")
    private val selfDesc: String?
    @SerializedName("tag")
    private val tag: String?
    @SerializedName("tagNumber")
    private val tagNumber: Int?
    @SerializedName("uid")
    private val uid: Long
    /**
     * The badge keys pair by prefix: cBadge fills badge, and mBadge fills vip.
     */
    @SerializedName("mBadge")
    private val vip: String?
    @SerializedName("vipPicture")
    private val vipAvatar: String?
    @SerializedName("vipDeco")
    private val vipBan: Int?

    @SerializedName("cache")
    private val cache: Cache = Cache()
    /**
     * From cache down, several fields are not constructor parameters: cache, moreInfo, liveId,
     * profileInfo, bindTypeList, the four jump URLs and config. They start from their initialisers
     * and change only when Gson finds their keys. A built Cache is the default whenever the cache
     * key is absent.
     */
    @SerializedName("ext")
    @Nullable
    private var moreInfo: MoreInfo? = null
    
    /**
     * With no annotation, Gson matches this field to the key liveId.
     */
    @Nullable
    private var liveId: Long? = null

    @SerializedName("profileInfo")
    @Nullable
    private var profileInfo: ProfileInfo? = null

    /**
     * Gson fills this list from a JSON array. It stays null when the bindTypes key is missing,
     * which is different from an empty array.
     */
    @SerializedName("bindTypes")
    private var bindTypeList: ArrayList<BindTypeInfo>? = null

    /**
     * A val without an initialiser, so the constructor must assign it, and the no-argument
     * constructor passes null.
     */
    @SerializedName("uidDigit")
    private val uidShow: Int?

    @SerializedName("profileRight")
    @Nullable
    private var rUser: SchemaContent? = null

    /**
     * The initialiser 0 is overwritten by the constructor parameter, which the no-argument
     * constructor also sets to 0.
     */
    @SerializedName("hasCollectedTag")
    private var hasCollectedTag: Int = 0

    @SerializedName("userTagList")
    private var userTagList: List<UserTag>? = null

    @SerializedName("userTagCoolInfo")
    private var userTagCoolInfo: UserTagCoolInfo? = null
    
    /**
     * These four URL fields are vals initialised to null and left out of the constructor. On an
     * object built in code they stay null, and Gson sets them by reflection when their keys are
     * present.
     */
    @SerializedName("tagAddJumpUrlForMyProfile")
    private val tagAddJumpUrlForMyProfile: String? = null
    
    @SerializedName("tagAddJumpUrlForOtherProfile")
    private val tagAddJumpUrlForOtherProfile: String? = null
    
    @SerializedName("tagOverLimitJumpUrlForMyProfile")
    private val tagOverLimitJumpUrlForMyProfile: String? = null
    
    @SerializedName("tagOverLimitJumpUrlForOtherProfile")
    private val tagOverLimitJumpUrlForOtherProfile: String? = null

    @SerializedName("config")
    @Nullable
    private var config: SchemaConfig? = null

    /**
     * Assigns each parameter to the field of the same name. Fields missing from this list keep
     * their initialisers, and the two room fields are forced to null at the end.
     */
    constructor(
        uid: Long, gender: Int, isNewUser: Int, customerServiceComplete: Int, fansCount: Int,
        feedUnreadNum: Int, rankingDays: Int, inviteeNum: Int, age: Int, cPicture: String?,
        badge: String?, vip: String?, vipAvatar: String?, vipBan: Int?, feedNum: Int?, focusNum: Int?,
        focusCount: Int?, charm: Int?, obtainLiveInfo: LiveInfo?, cover: String, picture: String,
        avatar: String, avatarThumb: String?, deviceTokenImg: String?, playTime: Int,
        createTime: String, desc: String, lastLogin: String?, payPwd: Int?, score: Int?,
        gems: String?, nickName: String?, tag: String?, books: Int?, groupRole: Int?,
        identity: Int?, followerStatus: Int?, charmAmount: Long?, charmContinuous: Int?,
        charmContinueDays: Long?, regCashbackFlag: Int?, bindTime: Long?, rsn: String?,
        hasRating: Int?, phone: String?, phoneVer: Int?, tagNumber: Int?, height: Int?,
        gameInfo: GameInfo?, selfDesc: String?, nicknameMain: String?, avatarImg: HeadAvatarImgVO?,
        uidShow: Int?, rUser: SchemaContent?, hasCollectedTag: Int,
        userTagList: List<UserTag>?, userTagCoolInfo: UserTagCoolInfo?
    ) {
        this.uid = uid
        this.gender = gender
        this.isNewUser = isNewUser
        this.customerServiceComplete = customerServiceComplete
        this.fansCount = fansCount
        this.feedUnreadNum = feedUnreadNum
        this.rankingDays = rankingDays
        this.inviteeNum = inviteeNum
        this.age = age
        this.cPicture = cPicture
        this.badge = badge
        this.vip = vip
        this.vipAvatar = vipAvatar
        this.vipBan = vipBan
        this.feedNum = feedNum
        this.focusNum = focusNum
        this.focusCount = focusCount
        this.charm = charm
        this.obtainLiveInfo = obtainLiveInfo
        this.cover = cover
        this.picture = picture
        this.avatar = avatar
        this.avatarThumb = avatarThumb
        this.deviceTokenImg = deviceTokenImg
        this.playTime = playTime
        this.createTime = createTime
        this.desc = desc
        this.lastLogin = lastLogin
        this.payPwd = payPwd
        this.score = score
        this.gems = gems
        this.nickName = nickName
        this.tag = tag
        this.books = books
        this.groupRole = groupRole
        this.identity = identity
        this.followerStatus = followerStatus
        this.charmAmount = charmAmount
        this.charmContinuous = charmContinuous
        this.charmContinueDays = charmContinueDays
        this.regCashbackFlag = regCashbackFlag
        this.bindTime = bindTime
        this.rsn = rsn
        this.hasRating = hasRating
        this.phone = phone
        this.phoneVer = phoneVer
        this.tagNumber = tagNumber
        this.height = height
        this.gameInfo = gameInfo
        this.selfDesc = selfDesc
        this.nicknameMain = nicknameMain
        this.avatarImg = avatarImg
        this.uidShow = uidShow
        this.rUser = rUser
        this.hasCollectedTag = hasCollectedTag
        this.userTagList = userTagList
        this.userTagCoolInfo = userTagCoolInfo
        // roomUsers and roomProfileInfo are vals with no matching parameter, so they must be
        // assigned here for the class to compile. While both room values and obtainLiveInfo are
        // null, getLiveId returns 0L.
        this.roomUsers = null
        this.roomProfileInfo = null
    }

    /**
     * Passes arguments in the primary constructor's parameter order. It gives 0 or 0L for each
     * non-null number, an empty string for the non-null Strings (cover, picture, avatar,
     * createTime, desc) and null for every nullable parameter. Gson uses an available no-argument
     * constructor, so these values become the defaults for keys absent from the JSON.
     */
    constructor() : this(
        0L, 0, 0, 0, 0,
        0, 0, 0, 0, null,
        null, null, null, null, null, null,
        null, null, null, "", "",
        "", null, null, 0,
        "", "", null, null, null,
        null, null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null, null,
        null, null, null, null,
        null, null, 0,
        null, null
    )

    /**
     * Returns the Cache made by the field initializer unless Gson replaced it from the cache key.
     */
    @Nullable
    fun getCache(): Cache {
        return cache
    }

    @Nullable
    fun getMoreInfo(): MoreInfo? {
        return moreInfo
    }

    @Nullable
    fun getGameInfo(): GameInfo? {
        return gameInfo
    }

    @Nullable
    fun getObtainLiveInfo(): LiveInfo? {
        return obtainLiveInfo
    }

    /**
     * Checks obtainLiveInfo first, then roomUsers, then falls back to 0L. For example, if
     * obtainLiveInfo is null and roomUsers holds live id 57, the result is 57. If obtainLiveInfo
     * is also set, its id wins even when the two differ.
     */
    @NotNull
    fun getLiveId(): Long {
        return if (obtainLiveInfo != null) {
            obtainLiveInfo!!.getLiveId()
        } else {
            // Reached only when obtainLiveInfo is null, and both being null yields 0L.
            if (roomUsers != null) roomUsers!!.getLiveId() else 0L
        }
    }

    @Nullable
    fun getRoomProfileInfo(): RoomUsersInfo? {
        return roomProfileInfo
    }

    @Nullable
    fun getRoomUsers(): RoomUsers? {
        return roomUsers
    }

    /**
     * On an object built with the no-argument constructor and not filled by Gson, this is an empty
     * string.
     */
    @NotNull
    fun getCreateTime(): String {
        return createTime
    }

    @NotNull
    fun getCover(): String {
        return cover
    }

    @NotNull
    fun getPicture(): String {
        return picture
    }

    @NotNull
    fun getAvatar(): String {
        return avatar
    }

    @Nullable
    fun getAvatarThumb(): String? {
        return avatarThumb
    }

    /**
     * Returns 0 for a default-built object that no playTime key has filled.
     */
    fun getPlayTime(): Int {
        return playTime
    }

    /**
     * Returns 0L when the object came from the no-argument constructor and no uid key was read.
     */
    @NotNull
    fun getUid(): Long {
        return uid
    }

    companion object {
        @JvmField
        @NotNull
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    /**
     * Rebuilds UserInfo instances from a Parcel and allocates typed arrays of them for Parcel's
     * array support.
     */
    class Creator : Parcelable.Creator<UserInfo> {
        // Values are read in the same order in which they were written to the parcel.
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Each optional value sits behind an int flag: 0 gives null and nothing more is read
            // for that slot, while any other value means the value follows. For example, a flag of
            // 1 followed by the long 42 gives 42. Booleans are stored as ints, so any nonzero int
            // reads as true. Every call advances the parcel position, so reordering or removing
            // one read shifts all reads after it.
            return UserInfo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HeadAvatarImgVO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The list layout is a presence flag, then a size, then that many Serializable
                    // items. Flag 1 with size 2 yields two items, flag 1 with size 0 yields an
                    // empty list, and flag 0 yields null.
                    val size = parcel.readInt()
                    val items = ArrayList<Serializable?>(size)
                    for (i in 0 until size) {
                        items.add(parcel.readSerializable())
                    }
                    items
                },
                if (parcel.readInt() == 0) null else {
                    // Same layout as the list above: a presence flag, a size, then Serializable
                    // items read one after another.
                    val size = parcel.readInt()
                    val items = ArrayList<Serializable?>(size)
                    for (i in 0 until size) {
                        items.add(parcel.readSerializable())
                    }
                    items
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LightTextConfig.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomTagConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SchemaConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else OfficialInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Unlike the Serializable lists, each element here carries its own flag, so
                    // null entries survive the round trip. For example, flag 1, size 3, then
                    // element flags 1, 0, 1 gives a list of a BindTypeInfo, a null and a
                    // BindTypeInfo.
                    val size = parcel.readInt()
                    val items = ArrayList<BindTypeInfo?>(size)
                    for (i in 0 until size) {
                        items.add(if (parcel.readInt() == 0) null else BindTypeInfo.CREATOR.createFromParcel(parcel))
                    }
                    items
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Parcel calls this when reading an array of UserInfo. It returns size null slots for the
         * reader to fill, so a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
