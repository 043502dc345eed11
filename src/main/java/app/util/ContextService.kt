package app.util

import android.app.Activity
import com.talbetix.soulu.common.ActivityLifecycleManager

/** The app's current screen, as [ActivityLifecycleManager] tracks it. */
object ContextService {
    val topActivity: Activity?
        get() = ActivityLifecycleManager.getTopActivity()
}
