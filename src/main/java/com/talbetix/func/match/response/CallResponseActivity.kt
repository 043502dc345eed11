/*
 * Shows the incoming-call response screen, which is opened through the router with a C2cCallEvent
 * as a parcelable extra. It sets up a full-screen, keep-awake window with a transparent status bar
 * and blocks back navigation. It then places a CallResponseFragment in its container and stops the
 * floating ball service.
 */
package com.talbetix.func.match.response

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.activity.addCallback
import app.BaseApplication
import app.lazyinit.LazyInitializer
import app.welvotia.FloatBallManager
import app.session.UserInfoService
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.ActivityCallResponseBinding
import com.talbetix.soulu.common.base.BaseActivity
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import router.Router

@Route(path = "/match/CallResponseActivity")
class CallResponseActivity : BaseActivity() {
    private val binding by lazy { ActivityCallResponseBinding.inflate(layoutInflater) }
    /**
     * Built on first access, which happens in the fragment transaction below; the cast fails
     * unless LazyInitializer returns a CallResponseFragment.
     */
    private val responseFragment by lazy { LazyInitializer(this, 15).invoke() as CallResponseFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // An enabled callback tied to this activity consumes every back press, so back never
        // closes the screen.
        onBackPressedDispatcher.addCallback(this) {
            // Swallow back presses
        }
        window.addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        window.apply {
            clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Stable fullscreen layout lets the content draw under the status bar, which is made
            // transparent below.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        // finish() only schedules the close; the fragment transaction and float-service stop below
        // still run.
        if (UserInfoService.getUserInfo() == null) {
            finish()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(binding.contentContainer.id, responseFragment)
            .commitAllowingStateLoss()
        FloatBallManager.stopFloatService()
    }

    object Launcher {
        /**
         * Navigates with the application context and puts the event under the key "c2cCallEvent".
         */
        fun start(event: C2cCallEvent) {
            Router.getInstance().build("/match/CallResponseActivity").withParcelable(
                "c2cCallEvent",
                event
            ).navigation(BaseApplication.application)
        }
    }


}
