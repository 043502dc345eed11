package com.talbetix.soulu.user.ui.me

import android.app.Activity
import app.config.SafeStringGetter
import app.util.LanguageHelper
import javax.inject.Provider

/** The task center as the Me page reaches it. */
object TaskCenterContract {
    val appTaskCenter: Provider<AppTaskCenter?> = Provider { AppTaskCenter }

    /** Opens the task-center page through the UI bus. */
    object AppTaskCenter {
        fun navigateTaskCenter(activity: Activity) {
            LanguageHelper.getUIBusService()!!.dispatch(null, SafeStringGetter.buildTaskCenterUrl(null, null, null))
        }
    }
}
