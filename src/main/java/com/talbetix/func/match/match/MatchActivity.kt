/*
 * Opens the matching screen in a kept-awake, full-screen window with a transparent status bar, and
 * picks the fragment for fl_content from the signed-in user's gender. After committing that
 * fragment it saves the interrupt check as true, and it stops the floating ball service each time
 * it resumes.
 */
package com.talbetix.func.match.match

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.ActivityMatchBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import app.event5.ContributionEvent
import app.welvotia.FloatBallManager
import app.call.starter.MatchInterruptUtils
import app.session.UserInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.image.StatusBarUtils

@Route(path = "/match/MatchActivity")
class MatchActivity : BaseActivity() {
    companion object {
        const val defaultFlag = 0
    }
    private val binding by lazy {
        ActivityMatchBinding.inflate(layoutInflater)
    }

    private val matchFragment by lazy {
        MatchFragment()
    }
    private val femaleMatchFragment by lazy {
        FemaleMatchFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // An enabled callback with an empty body swallows back presses, so back does not leave the
        // match screen.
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
        val fragment = supportFragmentManager.beginTransaction()
        // Gender 0 selects FemaleMatchFragment. Any other value selects MatchFragment, including
        // null when no user info is loaded; gender 1, for example, gives MatchFragment.
        val frag = if (UserInfoService.getUserInfo()?.gender == 0) {
            femaleMatchFragment
        } else {
            matchFragment
        }
        fragment.replace(R.id.fl_content, frag).commitAllowingStateLoss()
        MatchInterruptUtils.saveInterruptCheck(true)

        addDisposable(
            EventBus2.Holder.instance.observe(ContributionEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the floating service is stopped
        // whenever this screen returns to the front.
        FloatBallManager.stopFloatService()
    }
}
