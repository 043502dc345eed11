package com.talbetix.soulu.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * 
 *
 * @constructor 创建[UserInfo]
 */
data class UserInfo constructor(
    /**
     * 客户端自己添加的缓存时间戳
     */
    var cacheTime :Long = 0L,

    @SerializedName("userId")
    var userId :String? = "",

    /**
     * 区域ID
     */
    @SerializedName("area")
    var area :String? = "",

    /**
     * 手机号
     */
    @SerializedName("phone")
    var phone :String? = null,

    /**
     * 头像
     */
    @SerializedName("headAvatar")
    var headAvatar :String? = null,

    /**
     * 带框头像数据
     * 如果这个对象不为空 客户端显示带框头像，为空则显示上面headAvatar的图片
     */
    @SerializedName("headAvatarImgVO")
    var headAvatarImgVO: HeadAvatarImgVO? = null,

    @SerializedName("nickName")
    var nickName :String? = null,

    /**
     * 语音介绍
     */
    @SerializedName("voiceIntroduction")
    var voiceIntroduction :String? = null,

    /**
     * 生日
     */
    @SerializedName("birthday")
    var birthday :Long? = null,

    /**
     * 性别 0女 1男
     */
    @SerializedName("gender")
    var gender :Int = -1,

    /**
     * 展示收益 0否 1是
     */
    @SerializedName("showIncome")
    var showIncome :Int = -1,

    @SerializedName("userViewId")
    var userViewId :String? = null,

    @SerializedName("bio")
    var bio :String? = null,

    /**
     * 国家图标
     */
    @SerializedName("countryUrl")
    var countryUrl :String? = null,

    /**
     * 国家
     */
    @SerializedName("country")
    var country :String? = null,

    /**
     * 国家电话号码区号
     */
    @SerializedName("countryPhoneCode")
    var countryPhoneCode :String? = null,

    /**
     * 语言
     */
    @SerializedName("lang")
    var lang :String? = null,

    @SerializedName("token")
    var token :String? = null,

    @SerializedName("tokenForH5")
    var tokenForH5 :String? = null,

    @SerializedName("aesKeyForH5")
    var aesKeyForH5 :String? = null,

    @SerializedName("followersNum")
    var followersNum :Int = 0,

    @SerializedName("followingNum")
    var followingNum :Int = 0,

    @SerializedName("visitorsNum")
    var visitorsNum :Int = 0,

    @SerializedName("friendsNum")
    var friendsNum :Int = 0,

    @SerializedName("joinRoomNum")
    var joinRoomNum :Int = 0,

    @SerializedName("level")
    var level :Int = 0,

    /**
     * 是否主播 0否 1是
     */
    @SerializedName("userAnchor")
    var userAnchor :Int = 0,

    @SerializedName("incomePop")
    var incomePop :Int = 0,

    @SerializedName("aristocratStatus")
    var aristocratStatus :String? = null,

    /**
     * 是否我的好友 0不是 1是
     */
    @SerializedName("friendStatus")
    var friendStatus :Int = 0,

    /**
     * 是否关注 0否 1是
     */
    @SerializedName("followStatus")
    var followStatus :Int = 0,

    /**
     *" 可以添加好友"
     */
    @SerializedName("addFriendsNum")
    var addFriendsNum :Int = 0,

    /**
     *" 可以关注"
     */
    @SerializedName("addFollowNum")
    var addFollowNum :Int = 0,

    @SerializedName("levelUrl")
    var levelUrl :String? = null,

    /**
     * 活跃时间，
     */
    @SerializedName("userActionTime")
    var userActionTime :String? = null,

    /**
     * 用户Title
     */
    @SerializedName("userTitleList")
    var userTitleList :List<String>? = null,

    /**
     * 用户Line
     */
    @SerializedName("userLine")
    var userLine :List<Any>? = null,

    /**
     * 用户徽章 勋章列表
     */
    @SerializedName("bagdesLine")
    var bagdesLine :List<Any>? = null,

    @SerializedName("age")
    var age :Int = 0,

    /**
     * 照片墙 数量
     */
    @SerializedName("photoNum")
    var photoNum :Int = 0,

    @SerializedName("deviceId")
    var deviceId :String? = null,

    /**
     * vip url
     */
    @SerializedName("newVipUrl")
    var vipUrl :String? = null,
    /**
     * s vip url
     */
    @SerializedName("sVipUrl")
    var sVipUrl :String? = null,

    /**
     * vip 等级
     */
    @SerializedName("newVipLevel")
    var vipLevel :Int = 0,
    /**
     * s vip 等级
     */
    @SerializedName(value = "sVipLevel")
    var sVipLevel :Int = 0,
    @SerializedName("aristocratUrl")
    var aristocratUrl :String? = null,
    @SerializedName("effectsUrl")
    var effectsUrl :String? = null,
    //用户麦上语音展示特效
    @SerializedName("waveUrl")
    var waveUrl :String? = null,
    /**
     * 聊天室前面的气泡
     */
    @SerializedName("chatBubbleUrl")
    var chatBubbleUrl :String? = null,

    /**
     * 聊天室魅力等级
     */
    @SerializedName("charmLevelUrl")
    var charmLevelUrl :String? = null,

    @SerializedName("toBind")
    var toBind :Boolean = false,

    @SerializedName("coinUserUrl")
    var coinUserUrl :String? = null,
    /**
     * 用户身份
     * 0普通用户
     * 1运营
     * 2主持
     * 3管理员
     */
    @SerializedName("administratorType")
    var administratorType :Int = -1,

    @SerializedName("displayCountry")
    var displayCountry :String? = null,

    /**
     * 距离
     */
    @SerializedName("distance")
    var distance :String? = null,

    @SerializedName("isBlack")
    var isBlack :Int = 0,

    @SerializedName("badgeList")
    var badgeList :List<String>? = null,

    /**
     * 封面图 URL
     */
    @SerializedName("coverUrl")
    var coverUrl :String? = null,

    /**
     * 颜色名称
     */
    @SerializedName("colorName")
    var nickNameStyle: LightTextConfig? = null,

    /**
     * 是否新用户，true，新用户 false，老用户
     */
    @SerializedName("register")
    var register :Boolean = false,

    /**
     * 是否是召回用户,true 是,false不是
     */
    @SerializedName("restored")
    var restored :Boolean = false,

    /**
     * 0=普通用户, 1=家族长, 2=家族管理员
     */
    @SerializedName("guildManagerType")
    var guildManagerType :Int = 0,

    /**
     * 用户积分，渠道用户使用
     */
    @SerializedName("score")
    var score :Long = 0L,

    /**
     * 家族id
     */
    @SerializedName("guildId")
    var guildId :String? = null,

    /**
     * 用户座驾
     */
    @SerializedName("userCarUrl")
    var userCarUrl :String? = null,


    /**
     * 超链接url，在guild服务器拼接好，可以直接点击跳转
     */
    @SerializedName("guildLink")
    var guildLink :String? = null,

    /**
     * 家族一级展示标签
     */
    @SerializedName("familyTag")
    var familyTag: CustomTagConfig? = null,

    /**
     * 0：普通用户，1：族长，2：管理员
     */
    @SerializedName("familyUserRole")
    var familyUserRole :Int? = null,

    /**
     * 家族ID
     */
    @SerializedName("familyId")
    var familyId :String? = null,

    /**
     * 1v1同城新版本添加的，头像框，会有三个一起使用
     */
    @SerializedName("profileDecorationUrl")
    var userNewUrl: String? = null,
    /*
    * 1v1 同城本地查找是否是新版本，展示新的列表，新版本要有昵称特效，头像装扮和呼吸灯
    */
    @SerializedName("newVersion")
    var is1v1New: Boolean? = null,
    /*
    * (1v1同城列表展示时间，如果小于1，不显示在线时间)
    */
    @SerializedName("registerTimestamp")
    var registerTimestamp: Long = 0,

    /*
    * 1v1 同城，语音时长
    */
    @SerializedName("voiceDuration")
    var voiceDuration: Long = 0,
    /**
     * null：创建房间时非必填项目
     * RESIDENCE:住址
     * ACCOUNT:工作
     */
    @SerializedName("userType")
    var userType :String? = null,
    /**
     * 用户余额, 钻石等
     */
    @SerializedName("coinBalance")
    var coinBalance: Long = 0,

    /**
     * 当遇到未认证的村花时，村花需要支持该属性，服务端数据直接除以100
     */
    @SerializedName("price")
    var price :Long = 0,

    /**
     * 0.普通用户，1.大师
     */
    @SerializedName("isMater")
    var isMater: Int = 0,

    /**
     * 认证状态:0.审核中，1.通过，2.拒绝
     */
    @SerializedName("certificationStatus")
    var certificationStatus :Int = 0,

    /**
     * 当前正在进行中的MatchId，空字符串则认为没有正在进行中的Match
     */
    @SerializedName("matchId")
    var matchId :String? = null,

    @SerializedName("ViVi")
    var viVi :Int? = null,

    /**
     * 用户社区聊天离线时间
     * 超过1个月 时间转换成类似X月X日的形式
     */
    @SerializedName("userLogoutTime")
    var userLogoutTime :Long? = null,

    /**
     * 用户激活状态: 0-注册未激活, 1-已激活,
     * 激活才能创建房间 注册 未激活
     */
    val activateStatus :String? = null,

    /**
     * 1v1 同城 标签显示的内容，如果不为空优先展示该字段，RESIDENCE:住址,ACCOUNT:工作
     */
    @SerializedName("identityTagName")
    var identityTagName :String? = null,

    /**
     * 新用户引流聚合页面链接
     */
    val deepLinkUrl :String? = null,

    /**
     * 0 不展示任务中心

     * 1 展示任务中心
     */
    var taskCenterShow :Int = 0,

    /**
     * 是否hot用户 0否 1是
     */
    var isHotUser :Int? = null,

    /**
     * 当前用户是否允许被别人截屏
     */
    @SerializedName("canTakeScreenshot")
    var canTakeScreenshot :Boolean = false,

    /**
     * 推荐接口获取schema链接
     */
    @SerializedName("config")
    var config: SchemaConfig? = null,

    /**
     * 点赞头像亮起来,逻辑与passiveHueTag一样
     */
    @SerializedName("hueType")
    var initiativeHueTag :Int? = 0,

    @SerializedName("hue")
    var passiveHueTag :Int? = -1,

    /**
     * 0普通用户 1匿名用户
     */
    var anonymStatus :Int = 0,

    /**
     * 反黑产 假唯一device id
     */
    @SerializedName("deviceFingerId")
    val deviceFingerId :String? = null,

    /**
     * 是否是官方用户 0不是 1是
     */
    val isOfficialUser :Int? = null,

    /**
     * 官方用户信息
     */
    @SerializedName("goodAccountVO")
    val officialInfo: OfficialInfo? = null,

    /**
     * 用户绑定的第三方信息
     */
    @SerializedName("accountBindTypeList")
    var accountBindTypeList: List<BindTypeInfo>? = null,

    /**
     * 用户昵称铭牌 URL
     */
    @SerializedName("nameplateUrl")
    val nameplateUrl :String? = null,

    /**
     * 我和他的关系 0陌生人 1关注 2喜欢 3互相喜欢 4朋友
     */
    @SerializedName("relationType")
    var relationType :Int? = null,

    /**
     * 个性装扮 资源链接 如果是svg直接播放，如果是png就不播放
     */
    @SerializedName("profileEmbellishUrl")
    var profileDecorationUrl :String? = null,
) : IKeep, Serializable, Parcelable{
}
