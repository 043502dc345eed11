/*
 * Shows the screen that follows the end of a call. The static start method first finishes every
 * call-related screen still on the activity stack, including an earlier end screen, then routes
 * here with the call details as extras. On creation the activity draws edge to edge under a
 * transparent status bar, gives its intent extras to a ChatEndFragment as arguments and stops the
 * floating ball service.
 */
package com.talbetix.func.match.end

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.databinding.ActivityCallEndBinding
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import app.welvotia.FloatBallManager
import router.Router
import app.session.UserInfoService

@Route(path = "/match/ChatEndActivity")
class ChatEndActivity : BaseActivity() {
    companion object {
        fun start(
            roomId: String?,
            recordId: String?,
            userId: String?,
            refer: String?,
            isStarter: Boolean?,
            from: String?,
            type: Int,
            isVideo: Boolean,
        ) {
            // Entries are weak references; a collected activity yields null, fails every is check
            // and is skipped.
            val reversedActivityStack = ActivityLifecycleManager.getActivityStack()
            for (activityWR in reversedActivityStack) {
                val activity = activityWR.get()
                if (activity is AudioChatActivity
                    || activity is CallActivity
                    || activity is CallResponseActivity
                    || activity is ChatEndActivity
                ) {
                    activity.finish()
                }
            }
            // These extra keys must match what ChatEndFragment reads. is_starter and type travel
            // as strings, so false becomes "false" and type 2 becomes "2". A null isStarter leaves
            // is_starter null.
            Router.getInstance().build("/match/ChatEndActivity")
                .withString("room_id", roomId)
                .withString("record_id", recordId)
                .withString("user_id", userId)
                .withString("refer", refer)
                .withString("is_starter", isStarter?.toString())
                .withString("from", from)
                .withString("type", type.toString())
                .withBoolean("isVideo", isVideo)
                .navigation()
        }
    }

    private val binding by lazy {
        ActivityCallEndBinding.inflate(layoutInflater)
    }

    /**
     * Passes the same Bundle, so every key set in start reaches the fragment's arguments.
     */
    private val fragment by lazy {
        ChatEndFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This comes before super.onCreate and setContentView because a window feature cannot be
        // requested once content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // finish only schedules closing; the rest of onCreate still runs and the fragment is still
        // added.
        if (UserInfoService.getUserInfo() == null) {
            finish()
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.contentContainer.id,
                fragment,
            )
            .commitAllowingStateLoss()
        FloatBallManager.stopFloatService()
    }
}
