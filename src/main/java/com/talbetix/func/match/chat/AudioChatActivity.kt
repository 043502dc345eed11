/*
 * Shows the audio chat screen: onCreate prepares the window, routes back presses through a
 * dispatcher, inflates the lazily created binding as content and puts a lazily built
 * AudioChatFragment into the fl_content container. The window keeps the screen on and lays content
 * out under a transparent status bar with dark icons. When no user info is available the activity
 * finishes, and the floating ball service is stopped once the fragment is placed.
 */
package com.talbetix.func.match.chat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.ActivityAudioChatBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import app.welvotia.FloatBallManager
import app.ui.click2.LazyInitDispatcher
import app.session.UserInfoService
import app.image.StatusBarUtils

@Route(path = "/match/AudioChatActivity")
class AudioChatActivity : BaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    private val bindingLazy = lazy { ActivityAudioChatBinding.inflate(layoutInflater) }

    val fragmentLazy = lazy { LazyInitDispatcher(this, 29).invoke() as AudioChatFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Back is intercepted: it asks through the fragment's back dialog instead of leaving.
        onBackPressedDispatcher.addCallback(this) {
            // 拦截返回键
            app.dispatch.CallbackDispatcher2(this@AudioChatActivity, 18).invoke(this)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(bindingLazy.value.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, NO_FLAGS)
        // Clearing translucent status and turning on system bar background drawing is what lets
        // the statusBarColor set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        if (UserInfoService.getUserInfo() == null) {
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragmentLazy.value)
            .commitAllowingStateLoss()
        FloatBallManager.stopFloatService()
    }
}
