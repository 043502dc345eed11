/*
 * Shows the call screen: onCreate makes a no-title, screen-on, edge-to-edge window with a
 * transparent status bar, puts the call fragment in the content container, then interrupts
 * matching and stops the floating ball service.
 */
package com.talbetix.func.match.call

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import app.call.starter.MatchInterruptUtils
import app.binding2.BindingInvoker
import app.welvotia.FloatBallManager
import app.session.UserInfoService
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.ActivityCallBinding
import com.talbetix.soulu.common.base.BaseActivity
import app.image.StatusBarUtils

@Route(path = "/match/CallActivity")
class CallActivity : BaseActivity() {

    /**
     * Lazily inflated, so the layout is first built when setContentView reads rootView.
     */
    val binding: ActivityCallBinding by lazy {
        ActivityCallBinding.inflate(layoutInflater)
    }
    val callFragment by lazy {
        // The invoker's result is cast to CallFragment, and any other type throws
        // ClassCastException.
        BindingInvoker(this, 6).invoke() as CallFragment
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // 拦截返回键
        onBackPressedDispatcher.addCallback(this) {}
        // 屏幕常亮，防止锁屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //设置状态栏文字颜色及图标为深色
        StatusBarUtils.setDarkStatusBarIcons(this)
        //设置状态栏背景为透明
        StatusBarUtils.setStatusBarColorWithAlpha(
            this,
            Color.BLACK,
            DEFAULT_FLAG
        )
        setContentView(binding.rootView)
        val window = window //设置全屏显示
        //清除flag_translucent_status
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets content draw under the status bar, whose color is then made transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // finish() does not leave onCreate, so the fragment commit and the calls below still run
        // without a user.
        if (UserInfoService.getUserInfo() == null) {
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.contentContainer.id, callFragment)
            .commitAllowingStateLoss()

        MatchInterruptUtils.interruptMatching()

        FloatBallManager.stopFloatService()
    }
}
