/*
 * Shows the incoming match-call screen: a full-screen, kept-awake window with a transparent status
 * bar, whose fl_content holds the response fragment. The nested EventNavigator opens this route
 * with the C2cCallEvent under the "event" extra, which the fragment reads back from this
 * activity's intent.
 */
package com.talbetix.func.match.match

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.ActivityFemaleMatchResponseBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.RoomService
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import router.Router
import app.router.ServiceRouter
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.gift.wish.DeferredValue

@Route(path = "/match/FemaleMatchResponseActivity")
class FemaleMatchResponseActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }
    override fun getPageName(): String = "FemaleMatchAccept"

    private val binding by lazy { ActivityFemaleMatchResponseBinding.inflate(layoutInflater) }

    val fragment by lazy { DeferredValue(this, 4).invoke() as FemaleMatchResponseFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // An enabled callback with an empty body consumes back presses, so system back does not
        // close this page.
        onBackPressedDispatcher.addCallback(owner = this) {
        }
        // 设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // 透明状态栏
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        StatusBarUtils.fullScreen(this, true)
        if (UserInfoService.getUserInfo() == null) {
            finish()
        }
        // commitAllowingStateLoss lets the transaction go ahead even after state has been saved,
        // instead of throwing.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()
    }

    object EventNavigator {
        fun openResponsePage(event: C2cCallEvent) {
            // Each check uses != true, so a service the router cannot supply counts as not busy.
            // The page opens only while the app is in the foreground and neither isInLantaRen nor
            // isInChatting returns true.
            if (ActivityLifecycleManager.isForeground && ((ServiceRouter.getService(RoomService::class.java) as? RoomService)?.isInLantaRen() != true) && ((ServiceRouter.getService(
                    CallService::class.java
                ) as? CallService)?.isInChatting() != true)
            ) {
                Router.getInstance().build("/match/FemaleMatchResponseActivity")
                    .withParcelable("event", event).navigation()
            }

        }
    }
}
