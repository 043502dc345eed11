package util

import android.content.Context

/** Whether a context can still be used (an activity that is not finishing or destroyed). */
object ContextUtils {

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = context != null && app.image.ImageLoader.isContextAlive(context)

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isContextAlive(context)
}
