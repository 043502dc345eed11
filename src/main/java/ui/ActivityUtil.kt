package ui

import android.app.Activity

/** Whether an activity can still show things (not finishing or destroyed). */
object ActivityUtil {

    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
