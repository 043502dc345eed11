/*
 * Resolves color resources against the application context, so callers need no activity or view.
 */
package ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.BaseApplication

/** Colors from resources. */
object ColorHelper {

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(BaseApplication.context, colorRes)
}
