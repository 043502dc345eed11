/*
 * RoomInfo carries one room's data, filled by Gson through the @SerializedName fields and passed
 * between Android components as a Parcelable. It also derives display strings and role and type
 * checks from that data. Role checks compare homeownerId with the session user from
 * UserInfoService, and can merge the stored admin flag with the session's admin power. The raw
 * type is read only through roomType, which can remap type 10 based on ApolloConfig. isGameRoom,
 * isSupportScoreBoard, isRoomGameType and getGameId all read the remapped value.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcelable
import android.text.TextUtils
import app.BaseApplication
import app.config.ApolloConfig
import app.session.UserInfoService
import util.ResourceHelper
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GameInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.widget.CustomTagConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.config.RemoteConfig
import unnamed.GameAndLive
import unnamed.ImageLink

/**
 * type and isAdministrator are private constructor properties. Callers change them only through
 * the roomType setter and isAdministrator(Boolean), so reads go through the derived accessors
 * below.
 */
@Parcelize
data class RoomInfo(
    @JvmField var roomLogo: String? = null,
    @JvmField var roomSystemId: Long? = null,
    @JvmField var roomId: String? = null,
    @JvmField var roomName: String? = null,
    @JvmField var roomCover: String? = null,
    @JvmField var roomIcon: String? = null, //房间icon
    @JvmField var typeImage: String? = null,// 房间类型标识图片
    @JvmField var homeownerId: String? = null,
    @JvmField var homeownerViewId: String? = null,
    @JvmField var income: Long = 0,
    @JvmField var level: Int? = null,
    @JvmField var memberNum: Int = 0, //房间正式成员数
    @JvmField var language: MutableList<String>? = null,  //房间语言，["ar", "en"]
    @JvmField var country: String? = null,  // 国家
    @JvmField var displayCountry: String? = null, // 展示用到的国家
    @JvmField var languageName: List<String>? = null, //房间语言标签名称，["阿拉伯语", "英语"]
    @JvmField var tag: List<RoomTag>? = null,  // 房间标签
    @JvmField var announcement: String? = null,  //房间公告
    @JvmField var homeownerName: String? = null,
    @JvmField var homeownerAvatar: String? = null,
    @JvmField var homeownerAnonymStatus: Int? = 0,  //房主隐身状态：0=关闭隐身，1=开启隐身
    @JvmField var welcomeLanguage: String? = null,//欢迎语国际化
    @JvmField var autoOnMicInvite: Int? = 0, //房主离开后自动上麦邀请开关：0=关闭，1=开启
    @JvmField var memberFee: Int? = null,//房间成员数量收费对接
    @JvmField var takeMicPermission: Int? = null,//	房间上麦权限对接
    @JvmField var enterRoomPermission: Int? = null, // 1普通、2锁定
    @JvmField var onlinePeopleNum: Int? = null,
    private var type: Int? = null,
    @JvmField var gameInfo: GameInfo? = null,  // 游戏信息
    @JvmField var theme: CydeLia? = null, // 房间主题
    @JvmField var time: Long? = null,
    @JvmField var enterPassword: String? = null,
    private var isAdministrator: Boolean = false,
    @JvmField var isJoin: Boolean = false,
    @JvmField var isFollow: Boolean = false,
    @JvmField var sortId: String? = null,  // 上传房间编号
    @JvmField var memberNumMax: Int? = 0, // 房间正式用户数量上限
    @JvmField var configLogoUrls: List<String>? = null,
    @JvmField var topic: String? = null, // 房间话题
    @JvmField var showStyle: Int? = 0, // 房间在各个类型列表显示的形式
    @JvmField var gameAndLive: List<GameAndLive> = emptyList(),

    @SerializedName("followingUsersInfo")
    val followingUsersInfo: List<FollowingUsersInfo>? = null,

    @SerializedName("livesInfo")
    val livesInfo: List<RoomInfo>? = null,

    @SerializedName("pkInfo")
    val pkInfo: PkInfo? = null,

    // 推荐直播间列表
    @SerializedName("recommendInfo")
    val recommendInfo: List<RecommendInfo>? = null,
    /**
     * imageLink 广播
     */
    @SerializedName("imageLink")
    val imageLink: ImageLink? = null,
    @SerializedName("imageLinkList")
    val imageLinkList: List<ImageLink?>? = null,

    @SerializedName("changeRocketIcon")
    var changeRocketIcon: Boolean = false,
    @SerializedName("roomEffect")
    var roomEffect: String? = null,
    @SerializedName("roomReception")
    var roomReception: String? = null,
    @SerializedName("newRoomPanel")
    var newRoomPanel: String? = null,
    @SerializedName("newRoomFrame")
    var newRoomFrame: String? = null,

    @SerializedName("rankList")
    var rankList: List<UserInfo>? = null,
    @SerializedName("rankChangeTimeStamp")
    var rankChangeTimeStamp: Long? = 0L,

    @SerializedName("dayTotalCoins")
    var dayTotalCoins: Double? = 0.0,

    @SerializedName("weekTotalCoins")
    var weekTotalCoins: Double? = 0.0,

    @SerializedName("topRankUrl")
    var topRankUrl: String? = null,

    @SerializedName("roomScreenConfigVO")
    val roomScreenConfigVO: RoomScreenConfigVO? = RoomScreenConfigVO(0),

    @SerializedName("newbieRoomTag")
    val newbieRoomTag: String? = null,

    @SerializedName("ownerFamilyId") var ownerFamilyId: String? = null,
    @SerializedName("familyTag") var familyTag: CustomTagConfig? = null,

    @SerializedName("gameSwitch") var gameSwitch: Int? = null,
    @SerializedName("gameTypeInfo") var gameTypeInfo: GameTypeInfo? = null,
    @SerializedName("starUserIds") var starUserIds: List<String>? = null,

    /**
     * 本地参数，记录是否自动刷新参数
     */
    var autoRefresh: Boolean = false,
) : IKeep, Parcelable {
    // reportTime is declared in the body, so it is not part of the data class's equals, hashCode,
    // copy or toString. With @IgnoredOnParcel it is also not written to the parcel, so it comes
    // back as null after unparcelling.
    @IgnoredOnParcel
    var reportTime: Long? = null

    fun formatIncome(): String {
        return ResourceHelper.getShowNum(income)
    }

    fun formatMicPermission(): String {
        // Only permission values 1, 2 and 3 have a label; null or any other value yields an empty
        // string.
        return when (takeMicPermission) {
            1 -> BaseApplication.context.getString(R.string.mic_allowed_1)
            2 -> BaseApplication.context.getString(R.string.mic_allowed_2)
            3 -> BaseApplication.context.getString(R.string.mic_allowed_3)
            else -> ""
        }
    }

    fun formatOnlineNum(): String {
        // A null count gives an empty string rather than "null"; otherwise the number is printed
        // as is, so 12 gives "12".
        return if (onlinePeopleNum == null) {
            ""
        } else {
            onlinePeopleNum.toString()
        }
    }

    fun formatPassword(): String {
        return if (enterPassword == null) {
            ""
        } else {
            enterPassword.toString()
        }
    }

    fun getGameId(): String? {
        // A non-empty gameInfo id wins, and an empty id counts the same as a missing one. With no
        // id, only rooms whose remapped roomType is 5 fall back to the remote "ludo_game_id"
        // value; all others return null.
        return if (!TextUtils.isEmpty(gameInfo?.id)) {
            gameInfo?.id
        } else {
            if (roomType == 5) {
                RemoteConfig.getInstance().getString("ludo_game_id")
            } else {
                null
            }
        }
    }

    fun getInnerShowStyle(): Int {
        // Server values 0 to 5 pass through unchanged, while -1 becomes 6, 6 becomes 7 and 7
        // becomes 8. For example, showStyle 6 returns 7, and null or 9 returns -1.
        return when (showStyle) {
            -1 -> 6
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 7
            7 -> 8
            else -> -1
        }
    }

    fun getRole(): String {
        // Uses only the stored admin flag, not the session admin power. Joined members therefore
        // report "user" here, unlike getRoleReal.
        return if (isOwner()) {
            "host"
        } else if (isAdministrator) {
            "admin"
        } else {
            "user"
        }
    }

    fun getRoleReal(): String {
        // The checks run in order, so an owner who is also an admin reports "host". Admin here
        // includes the session admin power, and a joined non-admin reports "member".
        return if (isOwner()) {
            "host"
        } else if (isAdministrator()) {
            "admin"
        } else if (isJoin) {
            "member"
        } else {
            "user" // 只有游客时固定为user
        }
    }

    var roomType: Int?
        get() {
        // Raw type 10 survives only when "is_open_game" is exactly 1; a missing value counts as 0.
        // For example, with type 10 and the config at 0, roomType is 1, so isRoomGameType is false
        // and isSupportScoreBoard is true. All other types are returned unchanged.
        return if (type == 10) {
            val isOpenGame =  (ApolloConfig.getInt("is_open_game") ?: 0)
            if (isOpenGame != 1) {
                1
            }else {
                type
            }
        } else {
            type
        }
        }
        set(typee) {
         // The setter stores the raw value without remapping, so reading roomType back can differ
         // from what was set.
         type=typee
        }

    fun isAdministrator(): Boolean {
        // The room is treated as administered if the stored flag is set or the session's admin
        // power list contains 4. A null list counts as false.
        return isAdministrator || UserInfoService.getMyAdminPower()?.contains(4) == true
    }

    fun isGameRoom(): Boolean {
        return roomType == 5 || roomType == 6
    }

    fun isLock(): Boolean {
        // Only permission 2 locks the room; null and 1 do not.
        return enterRoomPermission != null && 2 == enterRoomPermission
    }

    fun isOwner(): Boolean {
        // The null check on homeownerId keeps a room with no owner id from matching a session
        // whose userId is also null.
        return UserInfoService.getUserInfo()?.userId == homeownerId && homeownerId != null
    }

    /**
     * 房主或者管理员
     */
    fun isOwnerOrAdmin(): Boolean {
        return isOwner() || isAdministrator()
    }

    fun isPlanetType(): Boolean {
        return roomType == 12
    }

    /**
     * 管理员 传true表示实时获取，否则为配置的值
     */
    fun isRoomAdmin(realTime: Boolean): Boolean {
        // true merges in the session admin power through isAdministrator(); false returns the
        // stored flag alone.
        return if (realTime) {
            isAdministrator()
        } else {
            isAdministrator
        }
    }

    fun isRoomGameType(): Boolean {
        return roomType == 10
    }

    /**
     * 是否是支持记分牌的房间类型
     */
    fun isSupportScoreBoard(): Boolean {
        // A null roomType is not in the array, so it returns false.
        return roomType in arrayOf(1, 2, 3, 7, 8, 9, 11, 13, 14, 12)
    }

    fun isAdministrator(isAdministrator: Boolean) {
        // This overload only writes the private flag. That flag feeds getRole, isRoomAdmin(false)
        // and part of isAdministrator().
        this.isAdministrator = isAdministrator
    }

    /** A seat tag as shown: its text, text colour and a solid or gradient background. */
    class TagEntity(
        val tagId: Long = 0L,
        val text: String? = null,
        val fontColor: Int? = null,
        val type: Int = TYPE_SOLID,
        val bgColor1: String = "#FFFFFF",
        val bgColor2: String = "#FFFFFF",
    ) {
        companion object {
            /**
             * These are the values compared against TagEntity.type, which defaults to TYPE_SOLID.
             */
            const val TYPE_SOLID = 1
            const val TYPE_GRADIENT = 2
        }
    }

}
