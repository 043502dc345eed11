package app.dialog.queue

import app.config.RemoteConfig
import app.session.UserInfoService

/**
 * A dialog waiting in [DialogQueue]: the queue shows the tasks whose [checkScene] accepts the
 * current scene, lowest [getPriority] first.
 */
interface DialogTask {

    /** Names the task for the queue's special cases (e.g. "TASK_DIALOG"). */
    val name: String?
        get() = null

    /** Lower values are shown first. */
    fun getPriority(): Float

    fun checkScene(scene: Scene?): Boolean

    /** Shows the dialog; false when it could not be shown. */
    suspend fun show(): Boolean

    /** Whether a task whose show failed stays queued for the next attempt. */
    fun keepInQueueWhenShowFailed(): Boolean = false

    companion object {
        /** VIP offers are shown only in the areas the remote config names. */
        @JvmStatic
        fun isVipEnabled(): Boolean {
            val area = UserInfoService.getUserInfo()?.area
            return !area.isNullOrEmpty() && RemoteConfig.vipAreaList.contains(area)
        }
    }
}
