package gift

import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/** Plays the gift effects built by [GiftSender] in the room screen's gift player. */
class GiftSendHelper(private val activity: LantaRenActivity) {
    fun sendGift(sender: GiftSender) = activity.giftPlayerFragment.sendGift(sender.event)
}
