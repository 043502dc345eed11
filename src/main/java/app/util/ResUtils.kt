/*
 * Looks up strings through the application context, so callers need no Context. The vararg form
 * fills format arguments.
 */
package app.util

import androidx.annotation.StringRes
import app.BaseApplication

/** The app's string resources. */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = BaseApplication.context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = BaseApplication.context.getString(id, *args)
}
