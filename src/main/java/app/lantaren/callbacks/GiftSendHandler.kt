/*
 * Handles gift callbacks for the room activity, with the constructor's type choosing the branch.
 * Type 0 takes a message event: if it is the user's own event, the gift list dialog opens;
 * otherwise the gift is sent through a SendGiftService looked up by ARouter path. Any other type
 * forwards a Boolean combo status to the gift player fragment.
 */
package app.lantaren.callbacks

import app.event4.MsgEntityEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.SendGiftInfo
import com.talbetix.soulu.common.service.SendGiftService

class GiftSendHandler(private val activity: LantaRenActivity, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                val event = data as MsgEntityEvent
                // Either reopens the gift list or sends the gift straight through the gift service
                event.entity?.let { msg ->
                    if (event.self) {
                        try {
                            // The refer falls back to "chatroom" when the event has no extra.
                            val dialog = LantaRenActivity.showGiftDialog(activity, refer = event.extra ?: "chatroom")
                            dialog.show(activity.supportFragmentManager, "giftList")
                        } catch (e: Exception) {
                        }
                        // Returning here keeps the user's own event from also sending a gift.
                        return Unit
                    }
                    val sourceId = event.extra
                    val scene = event.kind
                    try {
                        // If the path resolves to nothing or to some other class, the safe cast
                        // yields null and no gift is sent.
                        val service = ARouter.getInstance().build("/tt_gift_func/SendGiftServiceImpl").navigation() as? SendGiftService
                        // The PK flag is 1 only when isPkRoom holds true; false or no value gives
                        // 0.
                        service?.sendGift(
                            SendGiftInfo(
                                msg.toUserId,
                                msg.giftId,
                                scene,
                                msg.price,
                                sourceId,
                                msg.roomId,
                                "7",
                                activity.commonViewModel.seatEntityListLiveData.value,
                                activity.userListViewModel.onMicUserList.value,
                                if (activity.commonViewModel.isPkRoom.value == true) 1 else 0,
                                false
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
                // The argument must be a non-null Boolean, or the cast throws.
                val status = data as Boolean
                activity.giftPlayerFragment.onComboUpdate(0x10, status)
            }
        }
        return Unit
    }
}
