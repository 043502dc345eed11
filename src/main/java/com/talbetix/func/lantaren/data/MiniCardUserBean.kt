package com.talbetix.func.lantaren.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.OfficialInfo
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig

/**
 * A user as the room's mini profile card shows it. userType is the user's role in the room
 * (0 owner, 1 admin, ...); userTypeList holds every role the user has there.
 */
data class MiniCardUserBean(
    var userId: String? = null,
    var nickName: String? = null,
    var headAvatar: String? = null,
    var effectsUrl: String? = null,
    var colorName: LightTextConfig? = null,
    val cpInfo: CpInfoData? = null,
    var isOfficialUser: Int = 0,
    var officialInfo: OfficialInfo? = null,
    @SerializedName("isFollow")
    var isIsFollow: Boolean = false,
    @SerializedName("isMicBlack")
    var isIsMicBlack: Boolean = false,
    var userType: Int = -1,
    var userTypeList: List<Int>? = null,
    var followerNum: Long = 0L,
    var followingNum: Long = 0L,
    var receiveCoin: Long = 0L,
    var sendCoin: Long = 0L,
    var receiveGiftRank: List<MiniCardGift>? = null,
    var displayCountry: String? = null,
    var certificationStatus: Int = 0,
    var gender: Int = 0,
    var age: Int = 0,
    var levelUrl: String? = null,
    var vipUrl: String? = null,
    var sVipUrl: String? = null,
    var aristocratUrl: String? = null,
    var aristocratStatus: String? = null,
    var familyTag: CustomTagConfig? = null,
    var familyId: String? = null,
    var userNewUrl: String? = null,
    var deepLinkUrl: String? = null,
    var identityTagName: String? = null,
    var badgeList: List<String>? = null,
    var roomMiniCardUrl: String? = null,
) : IKeep
