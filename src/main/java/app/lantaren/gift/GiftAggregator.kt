/*
 * Turns gift room messages into GiftRecord entries and keeps the most recent ones in a list capped
 * at 200. onGiftMessage expands a message into one record for the whole room or one per receiver.
 * addGift either adds each record's count to the newest entry when sender, receiver and gift
 * match, or appends it. The static current field is how RoomMessageHandler finds the aggregator,
 * and it uses it only when the room ids match. Construction also subscribes to ChannelEvent on the
 * main thread.
 */
package app.lantaren.gift

import androidx.constraintlayout.core.state.u5d3
import androidx.core.view.u5f2_2
import app.dispatch.CallbackDispatcher2
import app.image.EventBus2
import app.trace.TraceLog
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import functions.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.AutoDisposeObserver
import app.event5.ChannelEvent

/**
 * 礼物聚合器
 */
class GiftAggregator(val roomInfo: RoomInfo) {

    companion object {
        @JvmField
        var current: GiftAggregator? = null
    }

    /**
     * BoundedLinkedList drops entries from the head once 200 are stored, so the oldest gifts are
     * lost first.
     */
    val recentGifts = BoundedLinkedList<GiftRecord>()
    val subscription: AutoDisposeObserver<*>?

    /**
     * currency 为 5 的礼物忽略；
     * sendType 0 生成一条全房间记录，1、2 为每个接收者各生成一条记录
     */
    fun onGiftMessage(ev: TTCustomRoomMessage) {
        val giftInfo = ev.giftInfo
        // Only currency 5 is skipped; a message with no giftInfo is still recorded, with null
        // giftId and imgUrl and count 0.
        if (giftInfo == null || giftInfo.currency == null || giftInfo.currency != 5) {
            val sendType = ev.sendType
            // sendType 0 yields one record whose receiver id is "0", whose name is the
            // record_all_of_room text and whose avatar is the room cover.
            if (sendType != null && sendType == 0) {
                val sender = ev.userSimpleInfo
                // 方法耗时追踪
                TraceLog.begin("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                // A null lookup result becomes an empty receiver name.
                val toName = u5d3.ג(R.string.record_all_of_room) ?: ""
                TraceLog.end("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                addGift(GiftRecord(
                    sender?.userId,
                    sender?.nickName,
                    sender?.headAvatar,
                    "0",
                    toName,
                    roomInfo.roomCover,
                    ev.giftInfo?.giftId,
                    ev.giftInfo?.imgUrl,
                    ev.giftInfo?.giftNum ?: 0,
                    ev.userSimpleInfo?.anonymStatus == 1,
                    false
                ))
            } else if (sendType == 1 || sendType == 2) {
                val targetUsers = ev.toUserSimpleInfo
                // A null or empty receiver list adds nothing; otherwise each receiver gets its own
                // record with its own anonymity flag.
                if (targetUsers != null) {
                    for (to in targetUsers) {
                        val sender = ev.userSimpleInfo
                        addGift(GiftRecord(
                            sender?.userId,
                            sender?.nickName,
                            sender?.headAvatar,
                            to.userId,
                            to.nickName,
                            to.headAvatar,
                            ev.giftInfo?.giftId,
                            ev.giftInfo?.imgUrl,
                            ev.giftInfo?.giftNum ?: 0,
                            ev.userSimpleInfo?.anonymStatus == 1,
                            to.anonymStatus == 1
                        ))
                    }
                }
            }
        }
    }

    /**
     * 与最后一条记录的发送者、接收者、礼物都相同时累加数量，否则追加
     */
    fun addGift(gift: GiftRecord) {
        // Only the newest record is compared. Example: A→B gift 7 count 3, then A→B gift 7 count
        // 2, gives one record with count 5. A→B, A→C, A→B gives three records.
        if (recentGifts.isEmpty()) {
            recentGifts.addBounded(gift)
        } else {
            val last = recentGifts.last
            if (last.senderId == gift.senderId && last.receiverId == gift.receiverId && last.giftId == gift.giftId) {
                last.count += gift.count
            } else {
                recentGifts.addBounded(gift)
            }
        }
    }

    /**
     * recentGifts is initialized before this block runs, so ChannelEvent callbacks always find the
     * list ready.
     */
    init {
        // 订阅 ChannelEvent，在主线程回调
        val channelFlow = EventBus2.Holder.instance.observe(ChannelEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        val observer = AutoDisposeObserver<ChannelEvent>(u5f2_2(CallbackDispatcher2(this, 21), 18), ErrorHandler.ON_ERROR)
        channelFlow.subscribe(observer)
        subscription = observer
    }
}
