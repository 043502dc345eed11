package com.tencent.qcloud.tuicore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.BaseApplication
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity

/**
 * Starts the chat kit's screens by their simple names, as the kit's services ask for them.
 */
object TUICore {
    private const val TAG = "TUICore"

    private val activities: Map<String, Class<out Activity>> = mapOf(
        "TUIC2CChatActivity" to TUIC2CChatActivity::class.java,
        "TUIGroupChatActivity" to TUIGroupChatActivity::class.java,
    )

    /** Opens the screen named [activityName] with [param] as its extras; an unknown name opens nothing. */
    @JvmStatic
    fun startActivity(activityName: String, param: Bundle?) {
        val target = activities[activityName]
        if (target == null) {
            Log.e(TAG, "startActivity: no activity named $activityName")
            return
        }
        // From a screen the new one joins its task; with none on top the application starts a new task.
        val context: Context = ActivityLifecycleManager.getTopActivity() ?: BaseApplication.context
        val intent = Intent(context, target)
        if (param != null) intent.putExtras(param)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
