package video

import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/** Hands the video state of a room user to the listener of the room screen's messages. */
object VideoPipHelper {

    @JvmStatic
    fun onUserVideoAvailable(activity: LantaRenActivity, userId: String?, isVideoAvailable: Boolean) {
        activity.messageListener?.onUserVideoAvailable(userId, isVideoAvailable)
    }
}
