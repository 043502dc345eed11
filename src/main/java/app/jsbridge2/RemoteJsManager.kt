package app.jsbridge2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.media3.exoplayer.offline.u5d2
import app.BaseApplication
import com.talbetix.jsbridge.core.jscomponent.components.RemoteJsConfig
import okhttp3.OkHttpClient
import java.io.File

/**
 * Runs the remote script page of the remote config (RemoteJsConfig) in a hidden WebView: the page
 * is downloaded once to a file, then loaded from there.
 */
class RemoteJsManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val instance = RemoteJsManager()

        @JvmStatic
        fun getInstance(): RemoteJsManager = instance
    }

    @JvmField
    var webView: WebView? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val httpClient = OkHttpClient()

    @JvmField
    @Volatile
    var downloading = false

    var userId: String? = null
        private set

    var deviceId: String? = null
        private set

    /** Loads [config]'s page: from the saved file when there is one, else downloads it first. */
    fun loadConfig(config: RemoteJsConfig?, userId: String?, deviceId: String?) {
        val url = config?.url ?: return
        this.userId = userId
        this.deviceId = deviceId
        val fileName = "remote_js_" + url.hashCode()
        val file = File(BaseApplication.AppHolder.fetchApplication().filesDir, fileName)
        if (file.exists()) {
            config.body = file.readText()
            cacheAndDeliver(config, fileName)
        } else if (!downloading) {
            downloading = true
            ConfigDownloadThread(this, config, fileName).start()
        }
    }

    /** Hands the page to the WebView on the main thread. */
    fun cacheAndDeliver(config: RemoteJsConfig, fileName: String) {
        mainHandler.post(u5d2(6, this, config))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        webView?.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        webView?.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
