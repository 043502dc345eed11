/*
 * Short-lived routed screen for a GameLuckBean passed in the intent extra "data". Without a bean
 * it closes at once. With one it wires a root click listener, makes the status bar transparent,
 * preloads the game image and watermark, and schedules its own close two seconds later. The timer
 * subscription is handed to addDisposable. Every close goes through the overridden finish, which
 * turns off the transition animation, and onDestroy cancels the DialogQueue.
 */
package com.talbetix.soulu.common.activity

import android.os.Bundle
import app.dialog.queue.DialogQueue
import app.trace.TraceLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.databinding.ActivityGameLicyMomentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.click2.DispatchClickListener
import app.image.ImageLoader
import app.image.StatusBarUtils
import java.util.concurrent.TimeUnit

@Route(path = "/common/GameLicyMomentActivity")
class GameLicyMomentActivity : BaseActivity() {

    companion object {
        /**
         * Passed to overridePendingTransition as both the enter and the exit animation; 0 there
         * means no animation.
         */
        const val DEFAULT_FLAG = 0
    }

    private val bindingDelegate = lazy {
        ActivityGameLicyMomentBinding.inflate(layoutInflater)
    }

    private val gameLuckBeanDelegate = lazy {
        // The safe cast yields null when the extra is missing or is not a GameLuckBean, and
        // onCreate treats null as a reason to close.
        intent.getSerializableExtra("data") as? GameLuckBean
    }

    val binding: ActivityGameLicyMomentBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            val value = bindingDelegate.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            return value
        }

    val gameLuckBean: GameLuckBean?
        get() {
            TraceLog.beginTrace("getGameLuckBean", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            val value = gameLuckBeanDelegate.value
            TraceLog.endTrace("getGameLuckBean", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            return value
        }

    override fun finish() {
        TraceLog.beginTrace("finish", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        super.finish()
        // Runs after super.finish() so the closing transition is suppressed. Both exits from
        // onCreate come through here: the missing-bean return and the two-second timer.
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
        TraceLog.endTrace("finish", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        super.onCreate(savedInstanceState)
        // The content is set before the null check, so the layout is inflated even when the screen
        // closes right away.
        setContentView(binding.root)
        if (gameLuckBean == null) {
            finish()
            // endTrace is repeated on this early return so the begin and end trace calls stay
            // paired.
            TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            return
        }
        TraceLog.beginTrace("initListener", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        binding.root.setOnClickListener(DispatchClickListener(this, 25))
        TraceLog.endTrace("initListener", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        StatusBarUtils.makeStatusBarTransparent(this, null)
        TraceLog.beginTrace("preloadImg", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        ImageLoader.preloadDrawable(this, gameLuckBean?.configVO?.gameUrl)
        ImageLoader.preloadDrawable(this, gameLuckBean?.configVO?.gameWatermark)
        TraceLog.endTrace("preloadImg", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        TraceLog.beginTrace("delLoadGameLuckDialog", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        // The single emitted value is ignored and only the 2-second delay matters. After it,
        // finish runs on the main thread.
        val disposable = Observable.just("1")
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }

        addDisposable(disposable)
        TraceLog.endTrace("delLoadGameLuckDialog", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
    }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        super.onDestroy()
        DialogQueue.cancel()
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
    }
}
