/*
 * Hosts a room's Ludo game page in a fragment. onCreate reads the room and game arguments, and
 * onViewCreated moves the persistent Ludo layout into the outer game container. It then binds the
 * WebView to the shared bridge and starts the game bundle unless LudoWebManager already marks it
 * loaded. Both bindings are lazy, so they outlive view recreation. onDestroyView empties the
 * container so the same layout can be attached again. notifyPending pairs onStop with onResume, so
 * the page is told to hide notifications on stop and to show them again on the next resume.
 */
package com.talbetix.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import app.common.BaseApp
import app.jsbridge.WebViewManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.game.databinding.FragmentGameBinding
import com.talbetix.game.databinding.FragmentLudoBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import app.event5.NicknameEvent
import app.util.ExperimentEventHandler
import app.util.ThreadUtils
import app.util.ToastHelper
import app.image.EventBus2
import app.webchrome.AppWebChromeClient
import app.webchrome.WebCacheViewClient

@Route(path = "/game/LudoFragment")
class LudoFragment : SmartBaseFragment(),
    WebCacheViewClient.PageLoadingListener {
    /**
     * Set to -1 when the arguments lack ARG_ROOM_ID, and null when there are no arguments.
     */
    var roomId: Long? = null
    private var isOwner: Boolean = false
    var gameId: String? = null
    var settlementType: String? = null

    private val bundleService: GameBundleManagerService? by lazy {
        ARouter.getInstance().navigation(GameBundleManagerService::class.java)
    }

    private val webViewBridge: WebViewManager? by lazy {
        BaseApp.webViewWrapperService
    }
    /**
     * Built once per fragment and reused across view recreation. It is moved under gameBinding's
     * rootView in onViewCreated.
     */
    private val fragmentBinding by lazy { FragmentLudoBinding.inflate(layoutInflater) }
    private val gameBinding by lazy { FragmentGameBinding.inflate(layoutInflater) }
    private var ready = true
    /**
     * Starts true, so the first resume also calls appShowNotify. onResume clears it and onStop
     * sets it again.
     */
    private var notifyPending = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            roomId = getLong("ARG_ROOM_ID", -1)
            isOwner = getBoolean("ARG_IS_OWNER", false)
            gameId = getString("gameId")
            settlementType = getString("gameSettlementType")
        }
        ThreadUtils.schedule { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return gameBinding.root
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView from the bridge and stops the bundle for gameId, if a service
        // exists.
        webViewBridge?.release(binding.gameWebView)
        if (gameId != null) {
            bundleService?.stopGameBundle(gameId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the Ludo layout so the next onViewCreated can add it again without a parent
        // conflict.
        gameBinding.rootView.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        binding.gameWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.gameWebView.onResume()
        try {
            val method = WebView::class.java.getMethod("enablePlatformNotifications")
            method.invoke(null)
            // Sits inside the try after the reflective call, so if that call throws, the page is
            // not notified for this resume, but notifyPending is still cleared.
            if (notifyPending) {
                binding.gameWebView.loadUrl("javascript:appShowNotify()")
            }
        } catch (e: Exception) {
        }
        notifyPending = false
    }

    override fun onStop() {
        super.onStop()
        try {
            val method = WebView::class.java.getMethod("disablePlatformNotifications")
            method.invoke(null)
            // Also inside the try, so a failed reflective call skips appHideNotify. notifyPending
            // is still set so the next resume notifies the page.
            binding.gameWebView.loadUrl("javascript:appHideNotify()")
        } catch (e: Exception) {
        }
        notifyPending = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The lazily kept root may still be attached from an earlier view. Removing it first
            // avoids the error a view that already has a parent raises on addView.
            if (binding.root.parent != null) {
                (binding.root.parent as ViewGroup).removeView(binding.root)
            }
            gameBinding.rootView.addView(binding.root)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        val chromeClient = AppWebChromeClient(activity, binding.frameLayout)
        webViewBridge?.bind(
            context?.applicationContext,
            binding.gameWebView,
            WebCacheViewClient(this, false),
            chromeClient,
            true
        )

        // The loaded flag lives on LudoWebManager rather than on this fragment, so once a start
        // has succeeded, later views skip the start.
        if (!LudoWebManager.loaded) {
            val success = bundleService?.startGameBundle(
                binding.gameWebView, gameId, roomId ?: -1, isOwner
            )
            // success is null when the bundle service did not resolve; comparing with true treats
            // that as a failure.
            LudoWebManager.loaded = success == true
            // Reports the room, game, result and the installed bundle version, if there is one,
            // under step "step1".
            ExperimentEventHandler.newReport("LoadRoomGameResult")
                .itemId("$roomId").actionParam(gameId)
                .extra(if (success == true) "true" else "false").extra1("step1")
                .extra2(bundleService?.getInstallGameBundle(gameId)?.version?.toVersionString()).send()
            if (success != true) {
                ToastHelper.showDebugToast()
                EventBus2.Holder.instance.observe(NicknameEvent::class.java).subscribe {
                }.let { addDisposable(it) }
            }
        }
    }

    override fun setPageLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
    /**
     * Always returns fragmentBinding, the Ludo layout that holds the WebView, progress bar and
     * frame layout.
     */
    private val binding: FragmentLudoBinding
        get() = fragmentBinding as FragmentLudoBinding
}
