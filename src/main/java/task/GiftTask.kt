package task

import com.talbetix.soulu.common.report.ReportBuilder

/** Run off the main thread after the user tapped "send back" on a free gift in a room: reports the tap. */
class GiftTask : Runnable {
    override fun run() {
        ReportBuilder().eventName("room_gift_send_back_click").send()
    }
}
