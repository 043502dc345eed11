package app.notify

import com.talbetix.soulu.common.notify.TalkTalkNotification

/** Entry for pushed messages: each parsed message is shown by [NotificationManager2]. */
object NotifyHandler {

    @JvmStatic
    fun handleNotification(notification: TalkTalkNotification?) {
        if (notification != null) NotificationManager2.dispatchMsg(notification)
    }
}
