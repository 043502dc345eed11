package task

import com.talbetix.soulu.common.report.ReportBuilder

/** Run off the main thread after the user sent a chat message in a room: reports the send. */
class RoomMessageClickTask : Runnable {
    override fun run() {
        ReportBuilder().eventName("room_msg_send").send()
    }
}
