/*
 * Hosts a web game in a WebView and links it to native room controls. onCreate reads the page link
 * and a top margin from the arguments. onViewCreated binds the WebView through the shared
 * WebViewManager when one exists, applies settings, exposes GameBridge to page scripts and queues
 * the first load. The page calls back through GameBridge off the main thread; those calls post
 * into actionResult and gameLoaded, and main-thread observers then reload the page or run scripts
 * through evaluateJs. The WebView is torn down in onDestroy, or earlier when the logo is tapped
 * before the game reports it has loaded.
 */
package com.talbetix.func.lantaren.ui.room.game

import app.lantaren.callbacks.LantaRenEventHandler2
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import app.BaseApplication

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.annotations.SerializedName
import com.talbetix.func.lantaren.databinding.FragmentFootballStarBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment

import app.common.BaseApp

import java.io.File

import app.jsbridge.WebViewManager

import app.image.JsonUtils

import okhttp3.Cache
import okhttp3.OkHttpClient

import lantaren.webview.JsChromeClient
import lantaren.webview.JsPageClient

@Route(path = "/LantaRen/FootballStarFragment")
class FootballStarFragment : SmartBaseFragment() {

    /**
     * Read again in onViewCreated. The logo path sets it to null after releasing the WebView, so
     * onDestroy's safe call does not release a second time.
     */
    private var gameWebHelper: WebViewManager? = BaseApp.webViewWrapperService
    /**
     * Bundle.getInt returns 0 for a missing key, so this is non-null whenever arguments exist. The
     * ?: 0 below covers the case where there are no arguments at all.
     */
    var topDistance: Int? = null

    var link: String? = null

    private val viewModel by activityViewModels<LantaRenViewModel>()
    /**
     * Holds a URL sent by the page with action type 2002. It is set with postValue because the
     * JavaScript interface runs off the main thread.
     */
    @JvmField val actionResult = MutableLiveData<String>()
    /**
     * Starts false, so the logo close path works until the page calls gameLoaded. It goes back to
     * false when NEW_GAME_URL is reloaded. It is never null, which is what the !! in the logo
     * listener depends on.
     */
    @JvmField val gameLoaded = MutableLiveData(false)

    /**
     * Inflated lazily on first access, and onCreateView returns the same root each time. The
     * WebView therefore lives as long as the fragment instance rather than its view, which is why
     * it is destroyed in onDestroy.
     */
    val binding by lazy { FragmentFootballStarBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val roomId = getLong("ARG_ROOM_ID", -1)
            val gameId = getString("gameId")
            link = getString("link")
            topDistance = getInt("topDistance")
            val gameSettlementType = getString("gameSettlementType")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        gameWebHelper = BaseApp.webViewWrapperService
        val activity = activity
        if (gameWebHelper != null && activity != null) {
            val jsChromeClient = JsChromeClient()
            jsChromeClient.container = binding.frameContainer
            jsChromeClient.activity = activity
            // The page client is given a reference back to this fragment and starts with
            // pageLoaded false. The final true argument is passed to bind as it stands.
            gameWebHelper!!.bind(
                this.activity?.application,
                binding.webView,
                JsPageClient().apply {
                    // 350 MB disk cache under cacheDir/game; the built client is not kept
                    val builder = OkHttpClient.Builder()
                    builder.cache(
                        Cache(File(BaseApplication.context.cacheDir.absolutePath + "/game"), 367001600L)
                    )
                    builder.build()
                    pageLoaded = false
                    fragment = this@FootballStarFragment
                },
                jsChromeClient,
                true
            )
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background.setAlpha(0)
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.setDefaultTextEncodingName("UTF-8")
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.settings.setDatabaseEnabled(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setMediaPlaybackRequiresUserGesture(false)
        binding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        // Scripts in the page see this object as window.NativeBridge. It is registered before the
        // posted loadUrl runs, so it is present for the first page.
        binding.webView.addJavascriptInterface(GameBridge(), "NativeBridge")
        binding.apply {
            logoView.setOnClickListener {
                // The teardown and activity finish happen only while the game has not reported
                // loading. Once gameLoaded is true, tapping the logo does nothing.
                if (!gameLoaded.value!!) {
                    gameWebHelper?.let {
                        binding.run {
                            it.release(webView)
                            gameWebHelper = null
                        }
                    }
                    binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                    binding.webView.clearHistory()
                    (binding.webView.parent as ViewGroup?)?.removeView(binding.webView)
                    binding.webView.removeAllViews()
                    binding.webView.destroy()
                    activity?.finish()

                }
            }
            leftIcon.setOnClickListener {
                val analysis = RoomAnalysis.Click(ViewConstants.FULL_ID_PREVIOUS)
                analysis.anchorId = viewModel.anchorUserId ?: 0L
                analysis.send()
                RoomRouteManager.route(RouteConstants.ACCEPTANCE_RULE)
            }
            rightIcon.setOnClickListener {
                ControlPanelBottomDialog.newInstance(if (viewModel.inRoom) 0 else 7)
                    .show(childFragmentManager)
            }
            bottomLayout.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = topDistance ?: 0
                layoutParams = params
            }
            // Posting defers the load until after the binding and settings above. A null link
            // loads nothing.
            binding.webView.post {
                link?.let { binding.webView.loadUrl(it) }
            }
            actionResult.observe(viewLifecycleOwner) {
                // Null values are skipped. URLs that match neither branch below are ignored.
                it ?: return@observe
                var url = it
                when (it) {
                    // The new-game URL is swapped for NEW_GAME_URL_OK and loaded, and the loaded
                    // flag is reset.
                    GameId.NEW_GAME_URL -> {
                        url = GameId.NEW_GAME_URL_OK
                        gameLoaded.value = false
                        binding.webView.loadUrl(url)
                    }

                    // These URLs keep the current page and run three scripts in order.
                    GameId.FOOTBALL_STAR_URL, GameId.WELFARE_URL -> {
                        evaluateJs("window.reFetchToken()")
                        evaluateJs("gameActionUpdate({type:2012,showStatus:0})")
                        evaluateJs("gameActionUpdate({type:2006,showStatus:0})")
                    }
                }
            }
            viewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
                LantaRenEventHandler2(this@FootballStarFragment, 3).invoke(it)
            }
        }
    }

    /**
     * Posting to the WebView's queue makes this callable from any thread, including GameBridge
     * calls. The null callback discards any script result.
     */
    fun evaluateJs(code: String) {
        binding.webView.post {
            binding.webView.evaluateJavascript(code, null)
        }
    }

    /**
     * The order matters: release the helper first, blank the page, clear its history, detach the
     * WebView from its parent, clear its children, and destroy it last, because a destroyed
     * WebView must not be touched again.
     */
    override fun onDestroy() {
        gameWebHelper?.release(binding.webView)
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        // 清除历史
        binding.webView.clearHistory()
        val parent = binding.webView.parent as ViewGroup?
        parent?.removeView(binding.webView)
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView?.onResume()

        // Found by reflection. If the method is absent or the call fails, the exception is
        // swallowed and resume continues.
        try {
            val method = WebView::class.java.getMethod("enablePlatformNotifications")
            method.invoke(null)
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // This mirrors the reflective call in onResume, and it fails just as silently.
        try {
            val method = WebView::class.java.getMethod("disablePlatformNotifications")
            method.invoke(null)
        } catch (e: Exception) {
        }
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    /**
     * Its methods run on a WebView background thread, which is why they post LiveData values and
     * route scripts through evaluateJs.
     */
    inner class GameBridge {

        @JavascriptInterface
        fun sendGameAction(params: String?) {
            // Only type 2002 forwards its nested params.url. The script after the when runs for
            // every call, whatever the type.
            val gameAction = JsonUtils.fromJson(params, HelpUrl::class.java) as HelpUrl?
            when (gameAction?.type) {
                2002 -> {
                    actionResult.postValue(gameAction.params?.url)
                }
            }
            evaluateJs("gameActionUpdate({type:2006,showStatus:0})")
        }

        @JavascriptInterface
        fun gameLoaded(params: String?) {
            // The argument is ignored, so any call marks the game as loaded.
            gameLoaded.postValue(true)
        }
    }

    /**
     * This is the JSON shape passed to sendGameAction. Only type and params.url are read here.
     */
    data class HelpUrl(
        @SerializedName("jsCallback") val jsCallback: String?,
        @SerializedName("params") val params: Params?,
        @SerializedName("receive") val receive: String?,
        @SerializedName("type") val type: Int?
    )

    data class Params(
        @SerializedName("url") val url: String?
    )
}
