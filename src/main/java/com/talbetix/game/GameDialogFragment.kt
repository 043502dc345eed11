/*
 * Shows a game page full screen inside a dialog. onCreateDialog builds a transparent window with
 * no title around the inflated binding, attaches the WebView to the shared bridge, subscribes to
 * app-wide events and asks the game bundle service to load gameId into the WebView. All event
 * subscriptions go into one CompositeDisposable, which onDestroyView disposes. onDestroy tears the
 * WebView down and stops the bundle. The page calls back through GameListener and
 * PageLoadingListener to close the dialog or to show and hide the progress bar.
 */
package com.talbetix.game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.common.BaseApp
import app.jsbridge.WebViewManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.game.databinding.ActivityGameMainBinding
import com.talbetix.game.webview.GameWebView
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import app.BaseApplication.AppHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.event5.BadgeChangeEvent
import app.event5.CountdownTickEvent
import app.event5.MatchEndEvent
import app.event5.ProgressEvent
import app.callbacks.CallbackObserver
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.image.EventBus2
import app.webchrome.AppWebChromeClient
import app.webchrome.WebCacheViewClient

/**
 * 游戏界面
 */
@Route(path = "/game/GameDialogFragment")
class GameDialogFragment : AppCompatDialogFragment(),
    GameWebView.GameListener, WebCacheViewClient.PageLoadingListener {

    private val gameId: String? by lazy { arguments?.getString("gameId") }
    private val ratio: String? by lazy { arguments?.getString("ratio") }
    private val settlementType: String? by lazy { arguments?.getString("gameSettlementType") }
    /**
     * Defaults to "1" only when the key is absent from the arguments, not when it is stored as
     * null.
     */
    private val gameType: String? by lazy { arguments?.getString("gameType", "1") }

    /**
     * Resolved through ARouter and may be null, in which case no game is started or stopped.
     */
    private val bundleService: GameBundleManagerService? by lazy {
        ARouter.getInstance().navigation(GameBundleManagerService::class.java)
    }

    private val webViewBridge: WebViewManager? by lazy {
        BaseApp.webViewWrapperService
    }
    /**
     * Created on the first addDisposable call and set back to null in onDestroyView, so a later
     * subscription starts a fresh composite.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Lazy, so the same view tree is set as the dialog content, bound to the bridge and torn down
     * in onDestroy.
     */
    val binding: ActivityGameMainBinding by lazy { ActivityGameMainBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = OutsideClickDialog(requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.apply {
                // Keeps the keyboard hidden and stops it from resizing or panning the game layout.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Centered, with MATCH_PARENT in both directions; the transparent background set
                // just above lets the game layer show through.
                attributes = attributes.apply {
                    gravity = Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }
            outsideClickListener = {
            }
        }
        ServiceRouterUtils.gameReport("1")
        this.dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // WebCacheViewClient gets this fragment as its PageLoadingListener, so page loads drive
        // setPageLoading. The chrome client is given gameLayer as its container.
        webViewBridge?.bind(
            AppHolder.fetchApplication(),
            binding.gameWebView,
            WebCacheViewClient(this, false),
            AppWebChromeClient(activity, binding.gameLayer), true
        )

        // A transparent WebView with a zero-alpha background lets the dialog's transparent window
        // show around the game.
        binding.gameWebView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            background.alpha = 0
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = true
            // Routes the page's callbacks, such as onGameReady, back to this dialog; onDestroy
            // clears it again.
            gameListener = this@GameDialogFragment
        }
        // Any badge change closes the game dialog.
        EventBus2.Holder.instance.observe(BadgeChangeEvent::class.java).subscribe {
            dismissAllowingStateLoss()
        }.let { addDisposable(it) }

        // The countdown is forwarded only for settlement type "1". Each tick calls the page's
        // appUpdateSecond with the tick's duration, e.g. javascript:appUpdateSecond(30).
        if ("1" == settlementType)
            EventBus2.Holder.instance.observe(CountdownTickEvent::class.java).subscribe {
                binding.gameWebView.loadUrl("javascript:appUpdateSecond(${it.duration})")
            }.let { addDisposable(it) }
        EventBus2.Holder.instance.observe(ProgressEvent::class.java).subscribe {
            binding.gameWebView.loadUrl("javascript:appShowNotify()")
        }.let { addDisposable(it) }

        EventBus2.Holder.instance.observe(MatchEndEvent::class.java).subscribe {
            ToastHelper.showStopUseDebugToast()
        }.let { addDisposable(it) }

        binding.topSpaceView.setOnClickListener { dismissAllowingStateLoss() }

        // Reported with gameId before the start attempt, so the report also covers the case where
        // no bundle service is available.
        val state = bundleService != null
        ExperimentEventHandler.newReport("game_dialog_fragment")
            .itemId(gameId).extra1("$state").send()
        // Both conditions must hold; otherwise the dialog stays open with no game loaded.
        if (state && !TextUtils.isEmpty(gameId)) {
            if (!TextUtils.isEmpty(ratio)) {
                // The ratio string becomes the ConstraintLayout dimension ratio of gameLayer, e.g.
                // "9:16". Posting requestLayout makes it measure again on the next frame.
                binding.gameLayer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = ratio
                }
                binding.gameLayer.post {
                    binding.gameLayer.requestLayout()
                }
            }
            // The last two string arguments are passed as empty strings.
            val success = bundleService!!.startGameBundle(
                binding.gameWebView,
                gameId,
                settlementType,
                gameType,
                "",
                "",
            )
            // If the start fails, a toast is shown and the dialog closes.
            if (!success) {
                ToastHelper.showDebugToast()
                dismissAllowingStateLoss()
            }
        }
        // Posted after this dialog has subscribed to ProgressEvent, so its own subscriber is one
        // of the observers. It carries this instance's hashCode.
        EventBus2.Holder.instance.post(ProgressEvent(hashCode()))
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared first, so page callbacks that arrive during teardown no longer
        // reach this fragment.
        binding.gameWebView.gameListener = null
        webViewBridge?.release(binding.gameWebView)
        // Loads an empty page and clears history before the WebView is detached and destroyed. It
        // is removed from its parent before destroy() is called.
        binding.gameWebView.loadDataWithBaseURL(
            null, "",
            "text/html", "utf-8", null
        )
        binding.gameWebView.clearHistory()
        binding.gameWebView.parent?.let {
            (it as ViewGroup).removeView(binding.gameWebView)
        }
        binding.gameWebView.removeAllViews()
        binding.gameWebView.destroy()
        // The bundle is stopped only when both the service and gameId exist, matching the start
        // condition except for the empty-string check.
        if (bundleService != null && gameId != null) {
            bundleService!!.stopGameBundle(gameId)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every event subscription added through addDisposable, then sets the field to
        // null.
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()
        disposable = null
    }
    override fun onPause() {
        super.onPause()
        binding.gameWebView.onPause()
    }

    /**
     * The static platform-notification toggle is called by reflection. Any exception, including a
     * missing method, is swallowed, so resuming never fails because of it.
     */
    override fun onResume() {
        super.onResume()
        binding.gameWebView.onResume()
        try {
            // WebView 隐藏的api
            val method = WebView::class.java.getMethod("enablePlatformNotifications")
            method.invoke(null)
        } catch (e: Exception) {
        }
    }
    /**
     * This mirrors onResume: it turns platform notifications off while the dialog is not visible.
     */
    override fun onStop() {
        super.onStop()
        try {
            // WebView 隐藏的api
            val method = WebView::class.java.getMethod("disablePlatformNotifications")
            method.invoke(null)
        } catch (e: Exception) {
        }
    }

    fun onProgressChanged(newProgress: Int) {

    }

    /** The game page asked to close (the bridge's "closeGame"). */
    override fun onGameReady() {
        dismissAllowingStateLoss()
    }

    /** A dialog leaves the screen orientation to its activity. */
    override fun onOrientationChanged(orientation: Int) {
    }

    override fun onGameMessage(eventName: String?) {

    }

    /**
     * Called by the WebCacheViewClient that is bound in onCreateDialog.
     */
    override fun setPageLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Creates the composite lazily, so subscriptions added after onDestroyView go into a new
     * composite.
     */
    private fun addDisposable(observer: Disposable) {
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable!!.add(observer)
    }
}
