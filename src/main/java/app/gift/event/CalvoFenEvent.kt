/*
 * Holds one gift or entrance-effect event as it is queued and shown, along with the sender,
 * receiver, gift data and display settings. Events sort by priority, highest first. Two events
 * count as equal when they share receiver id, sender id and gift id. Combo grouping uses a shared
 * non-null comboId. Helper checks compare the event against the user currently returned by
 * UserInfoService and decide whether the gift is an image effect that has no video or SVGA asset.
 */
package app.gift.event

import app.session.UserInfoService
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.data.custommsg.SuperMatchMsg
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import kotlin.jvm.Transient

data class CalvoFenEvent(
    var type: Int? = null,

    var giftPosition: List<Int>? = null,

    /**
     * 需要动画的接收礼物的用户列表
     */
    var animaToUserList: List<UserSimpleInfoVO>? = null,

    var sendType: Int? = null,

    /**
     * 礼物的来源用户信息
     */
    var from: UserInfo? = null,

    /**
     * 礼物信息
     */
    var giftInfo: GiftInfo? = null,

    var number: Int = 0,

    /**
     * 礼物接收用户信息
     */
    var to: UserInfo? = null,

    var fromNum: Int = 0,

    var toNum: Int = 0,

    /**
     * 动画播放时长
     */
    var animationDuration: Long = 4000L,

    /**
     * 优先级
     */
    var priority: Int = 0,

    var removeTime: Long = 0L,

    val receiveTime: Long = System.currentTimeMillis(),

    var vipLevel: Int = 0,

    var vipType: Int? = null,

    var vipBackground: String? = null,

    var programId: String? = null,

    var programName: String? = null,

    var effectsUrl: String? = null,

    var noticeUrl: String? = null,

    var userCarUrl: String? = null,

    var channelBackground: String? = null,

    var channelUrl: String? = null,

    var roomId: Long? = null,

    var familyId: String? = null,

    var jumpUrl: String? = null,

    var showNoticeUrl: Boolean = true,

    var comboId: String? = null,

    var comboNumber: Int = 0,

    private var enterEffectShow: Int = 0,

    val enterEffectShowTime: Int = 10,

    var deduplicateLimit: Int = 0,

    var videoPlayPriority: Int = 0,

    var giftPrice: Long = 0L,

    private var giveUpTime: Long = 0L,

    var giftId: String? = null,

    var gameId: Int? = null,

    var reportRoomId: String? = null,

    var headAvatarBackground: String? = null,

    var levelBackgroundUrl: String? = null,

    var levelSendGiftBackGround: String? = null,

    var subType: String? = null,

    var clickFunction: (() -> Unit)? = null,

    var levelType: Int? = 0,

    var luckyGiftMsg: LuckyGiftMsg? = null,

    var businessSource: String? = null,

    var superMatchMsg: SuperMatchMsg? = null,

    var fullScreenDrop: Int = 0,

    var isRelationEnterEffect: Boolean = false,

    var selfRelationAvatar: String? = null,

    var otherRelationAvatar: String? = null,

    var selfRelationAvatarKey: String? = null,

    var otherRelationAvatarKey: String? = null,

    @Transient
    var onMicSnapshotAtGiftTime: Set<String>? = null,

    @Transient
    var onMicSeatIndexSnapshotAtGiftTime: Map<String, Int>? = null,
    ) : Comparable<CalvoFenEvent> {
    /** The business id of a locally sent gift. */
    var businessId: String? = null

    // Subtracts in reverse, so a higher priority sorts earlier. If this event has priority 5 and
    // the other has 2, the result is -3 and this event comes first. Events with equal priority
    // compare as 0 even when equals says they differ.
    override fun compareTo(other: CalvoFenEvent): Int = other.priority - priority
    // Ignores count, combo, timing and every display field. Two sends of the same gift between the
    // same pair of users are therefore equal. A null id on both sides counts as a match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CalvoFenEvent
        if (to?.userId != other.to?.userId) return false
        if (from?.userId != other.from?.userId) return false
        if (giftInfo?.giftId != other.giftInfo?.giftId) return false
        return true
    }

    // Folds in the fields equals compares, with the usual 31 multiplier and each null adding 0,
    // so equal events hash alike.
    override fun hashCode(): Int {
        var result = to?.userId?.hashCode() ?: 0
        result = 31 * result + (from?.userId?.hashCode() ?: 0)
        result = 31 * result + (giftInfo?.giftId?.hashCode() ?: 0)
        return result
    }


    // Also true for the very same instance, even with a null comboId. A null other fails the class
    // check and returns false.
    fun isCombo(other: CalvoFenEvent?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CalvoFenEvent
        if (comboId != null && comboId == other.comboId) return true
        return false
    }

    // True if the current user sent the gift, is the single receiver, or is listed in
    // animaToUserList. Also true for any event whose sendType is 0, whoever is involved. The
    // receiver check needs a non-null current userId.
    fun isAboutMeEvent(): Boolean {
        return isMyEvent() || (UserInfoService.getUserInfo()?.userId != null && to?.userId == UserInfoService.getUserInfo()?.userId) || sendType == 0 || animaToUserList?.firstOrNull { it.userId == UserInfoService.getUserInfo()?.userId } != null
    }

    // The null guard stops an event with no sender from matching when no user is logged in, where
    // null would equal null.
    fun isMyEvent() = UserInfoService.getUserInfo()?.userId != null && from?.userId == UserInfoService.getUserInfo()?.userId
    fun isImageEffectGift(): Boolean {
        // A null effectiveType reaches the nullable extension and yields false.
        return giftInfo?.effectiveType.isImage()
    }
    fun isFlyToSeatImageGift(): Boolean {
        // 只有在线图礼物（effectiveType = "1"）才判断是否需要飞屏
        if (!isImageEffectGift()) return false
        // Both URLs must be null or empty. For example, videoUrl "" with a null svgaUrl gives
        // true, while any non-empty video or SVGA URL gives false.
        return (giftInfo?.videoUrl.isNullOrEmpty() && giftInfo?.svgaUrl.isNullOrEmpty())
    }
    // Matches the primary defaults except that vipType is 1 and vipBackground is "" instead of
    // null. receiveTime is taken at call time.
    constructor() : this(
        type = null,
        giftPosition = null,
        animaToUserList = null,
        sendType = null,
        from = null,
        giftInfo = null,
        number = 0,
        to = null,
        animationDuration = 4000L,
        priority = 0,
        removeTime = 0L,
        receiveTime = System.currentTimeMillis(),
        vipLevel = 0,
        vipType = 1,
        vipBackground = "",
        programId = null,
        effectsUrl = null,
        noticeUrl = null,
        userCarUrl = null,
        channelBackground = null,
        channelUrl = null,
        roomId = null,
        familyId = null,
        jumpUrl = null,
        showNoticeUrl = true,
        comboId = null,
        comboNumber = 0,
        enterEffectShowTime = 10,
        videoPlayPriority = 0,
        giftPrice = 0L,
        giftId = null,
        gameId = null,
        reportRoomId = null,
        headAvatarBackground = null,
        levelBackgroundUrl = null,
        levelSendGiftBackGround = null,
        subType = null,
        clickFunction = null,
        levelType = 0,
        luckyGiftMsg = null,
        businessSource = null,
        superMatchMsg = null,
        fullScreenDrop = 0,
        isRelationEnterEffect = false,
        selfRelationAvatar = null,
        otherRelationAvatar = null,
        selfRelationAvatarKey = null,
        otherRelationAvatarKey = null,
        onMicSnapshotAtGiftTime = null,
        onMicSeatIndexSnapshotAtGiftTime = null
    )

    // effectiveType "1" marks an image effect gift
    private fun String?.isImage(): Boolean = this == "1"
}
