package app.helper

import android.view.View
import app.bus.UIBusServiceImpl
import app.util.LanguageHelper
import com.talbetix.soulu.common.notify.TalkTalkNotification

/**
 * A tap on the in-app message popup: the click is reported, the popup closes and the message's
 * link is opened (the room for a room notice, else the chat or page the message points to).
 */
class NotificationClickListener(
    private val notification: TalkTalkNotification,
    private val isRoomNotice: Boolean,
    private val helper: CustomerServiceMsgHelper
) : View.OnClickListener {

    override fun onClick(v: View?) {
        CustomerServiceMsgHelper.reportImMsgClickEvent(notification)
        helper.dismiss(0L)
        val url = notification.actionUrl
        if (!url.isNullOrEmpty()) {
            (LanguageHelper.getUIBusService() as? UIBusServiceImpl)?.dispatch(null, url)
        } else if (!isRoomNotice && !notification.chatUserId.isNullOrEmpty()) {
            (LanguageHelper.getUIBusService() as? UIBusServiceImpl)
                ?.dispatch(null, "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=" + notification.chatUserId + "&from=im_msg_pop")
        }
    }
}
