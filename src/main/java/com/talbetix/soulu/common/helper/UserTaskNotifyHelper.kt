package com.talbetix.soulu.common.helper

import app.dialog.queue.DialogQueue
import app.room.task.RewardDialogTask
import com.talbetix.soulu.common.data.custommsg.UserTaskNotify

/** Shows the reward card of a finished task. */
object UserTaskNotifyHelper {

    /** A task notice from IM: its card is queued with the app's other popups. */
    @JvmStatic
    fun showDialogIm(notify: UserTaskNotify) {
        DialogQueue.add(RewardDialogTask(notify))
    }
}
