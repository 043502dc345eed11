package com.talbetix.soulu.app.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.u5e7_2
import app.device.DeviceInfo
import app.device.GaidFetchThread
import app.login.util.FetchLoginTypeInfoCoroutine
import app.session.UserInfoService
import app.splash.SplashConfigHolder
import app.splash.SplashLaunchAction
import app.splash.SplashObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.notify.TalkTalkNotification
import coroutine.AppScope
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Start screen (route /app/splash): shows the active splash or the app-open ad through the
 * splash config step, then hands on to the main screen, or to login when no one is signed in.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        const val TAG = "SplashActivity"
        const val EXTRA_FLAG = "extra_flag"
    }

    @JvmField
    var initDisposable: Disposable? = null

    @JvmField
    var mergeDisposable: Disposable? = null

    @JvmField
    var preloadDisposable: Disposable? = null

    @JvmField
    var progressBar: ProgressBar? = null

    private var launched = false

    /** The log-in ways the log-in screen offers (LoginTypeCache), fetched at every start. */
    private val loginTypeFetch = AppScope.INSTANCE.launch { FetchLoginTypeInfoCoroutine.fetchAndUpdateLoginTypeInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        GaidFetchThread(this).start()
        val step = SplashConfigHolder.Step { handleLaunchIntent() }
        // The config step (active splash, app-open ad) starts once the device id is known.
        val configStep = SplashConfigHolder.Step { runOnUiThread { u5e7_2(this, 0).onConfigStep(step) } }
        if (DeviceInfo.getDeviceId() == null) {
            DeviceInfo.createDeviceId(this, SplashObserver(configStep))
        } else {
            configStep.execute()
        }
    }

    /** Leaves the splash: to the main screen when signed in, else to login. Runs once. */
    fun handleLaunchIntent() {
        if (launched || isFinishing) return
        launched = true
        if (TextUtils.isEmpty(UserInfoService.getToken())) {
            lifecycleScope.launch {
                loginTypeFetch.join()
                ARouter.getInstance().build("/login_func/LoginActivity").navigation(this@SplashActivity)
                finish()
            }
            return
        } else {
            val uri: Uri? = intent.data
            val notification: TalkTalkNotification? = intent.getParcelableExtra(EXTRA_FLAG)
            SplashLaunchAction(this, notification, uri).invoke()
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onDestroy() {
        initDisposable?.dispose()
        mergeDisposable?.dispose()
        preloadDisposable?.dispose()
        super.onDestroy()
    }
}
