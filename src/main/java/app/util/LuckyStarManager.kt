/*
 * Keeps lucky star invite state for the current room visit and sends the invite popup's analytics
 * events. The guide flag lives in boolCache and is reset by clear when the user leaves, while the
 * show id map keeps its entries across visits. report picks the event fields from the popup type,
 * and for the free bet room reads the room through getJumpRoomId, which prefers the room the user
 * is in now over the one named in the invite.
 */
package app.util

import app.BaseApplication
import app.router.ServiceRouter
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.RoomService
import app.bus.UIBusServiceImpl
import app.freegift.RoomType
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object LuckyStarManager {

    /**
     * Holds only the guide flag; a missing key counts as not shown.
     */
    private val boolCache = HashMap<String, Boolean>()

    val roomIdByShowId = ConcurrentHashMap<String, String>()

    /** Whether the lucky star guide may still show on this visit; it shows once a visit. */
    fun canShowLuckStarGuide(): Boolean = boolCache[KEY_GUIDE_SHOWN] != true

    /** The lucky star guide was shown: it is not shown again on this visit. */
    fun onLuckStarGuideShown() {
        boolCache[KEY_GUIDE_SHOWN] = true
    }

    private const val KEY_GUIDE_SHOWN = "luck_star_guide_shown"

    /** The user left the room: the flags kept for the visit are forgotten. */
    fun clear() {
        // Only the visit flags are cleared; roomIdByShowId keeps its entries.
        boolCache.clear()
    }

    fun onEnterRoom(data: LuckyStarInviteInfo?) {
        // Does nothing when the invite or its gameUrl is null; the UI bus must be a
        // UIBusServiceImpl for the cast to succeed.
        data?.gameUrl?.let { (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, it) }
    }

    private fun getJumpRoomId(data: LuckyStarInviteInfo?): String? {
        val lantaRenService = ServiceRouter.getService(RoomService::class.java)
        val currentLantaRenId = lantaRenService?.getCurrentLantaRenId() ?: 0L
        // Example: with the user in lantaren room 123 this gives "123"; with no room service or an
        // id of 0 it falls back to the invite's roomId, which may be null.
        return if (currentLantaRenId > 0) {
            currentLantaRenId.toString()
        } else {
            data?.roomId
        }
    }

    /**
     * 获取房间 show id
     */
    fun getRoomShowId(roomId: String?): String? {
        if (roomId == null) return null
        return roomIdByShowId[roomId]
    }

    fun updateRoomId(showId: String?, roomId: String?) {
        if (showId == null || roomId == null) return
        roomIdByShowId[showId] = roomId
    }

    fun report(
        eventName: String,
        data: LuckyStarInviteInfo?,
        label: String = "",
        refer: String = "",
        extra4: String = "",
        readTime: String = "",
        actionParam: String = "",
    ) {
        // 埋点使用的 itemId extra extra1
        val itemId: String?
        val reportExtra: String
        val subType: String
        // extra2 extra3
        val reportExtra2: String?
        val reportExtra3: String?
        val popupType = data?.popupType
        // Lucky star 1v1 sends extra "1", extra1 "1" and the count in extra2. Free bet room sends
        // "3", "2", the game id and the room ids. Free bet 1v1 sends "3", "1" and the game id. Any
        // other popup type, or a null invite, sends nothing.
        if (popupType == RoomType.TYPE_LUCKY_STAR_1V1.value) {
            reportExtra = "1"
            subType = "1"
            reportExtra2 = "${data?.count ?: ""}"
            itemId = data?.toUserId
            reportExtra3 = null
        } else if (popupType == RoomType.TYPE_FREE_BET_ROOM.value) {
            reportExtra = "3"
            subType = "2"
            reportExtra2 = data?.gameId
            itemId = getRoomShowId(getJumpRoomId(data))
            reportExtra3 = getJumpRoomId(data)
        } else if (popupType == RoomType.TYPE_FREE_BET_1V1.value) {
            reportExtra = "3"
            subType = "1"
            reportExtra2 = data?.gameId
            itemId = data?.toUserId
            reportExtra3 = null
        } else {
            return
        }
        // This one event reports the jump room id in extra3 for every popup type, including the
        // 1v1 types that otherwise leave it null.
        val extra3 = when (eventName) {
            "socail_funguidance_popupclick_result" -> getJumpRoomId(data)
            else -> reportExtra3
        }
        ReportBuilder()
            .eventName(eventName)
            .itemId(itemId)
            .label(label)
            .refer(refer)
            .extra(reportExtra)
            .extra1(subType)
            .extra2(reportExtra2)
            .extra3(extra3)
            .extra4(extra4)
            .actionParam(actionParam)
            .readTime(readTime)
            .send()
    }
}
