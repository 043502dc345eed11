/*
 * Hosts a game in a web view, opened through the router at "/game/main". It either starts an
 * installed game bundle for gameId or loads thirdUrl directly. onCreate injects the route extras
 * into the annotated fields, inflates the binding and then runs initGame. initGame binds the
 * shared web view wrapper, picks the bundle or URL path, waits for install events when needed and
 * subscribes to bus events that close the page. Every close goes through the overridden finish,
 * which first shows loading and posts a ReconnectEvent unless exitGame has set finishAllowed.
 * Screenshots taken for sharing are saved, uploaded and then deleted in onDestroy, where the web
 * view and the game bundle are also torn down.
 */
package com.talbetix.game

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.BaseApp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.talbetix.game.databinding.ActivityGameMainBinding
import com.talbetix.game.webview.GameWebView
import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.BraraLioService
import app.util.ImageUploader
import app.ui.click.CallbackDispatcher2
import com.talbetix.soulu.common.utils.ToastUtils
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import com.tencent.mars.xlog.Log
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import engine.EngineConfig
import app.event5.CountdownTickEvent
import event.ExchangeTokensEvent
import event.GameInstallSuccessEvent
import app.event5.MatchEndEvent
import app.event5.ProgressEvent
import app.event5.ReconnectEvent
import app.jsbridge.WebViewManager
import app.game.model.GameResultModel
import app.game.model.GameShareParams
import app.network.GameApi
import app.network2.ApiProvider
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.image.StatusBarUtils
import game.engine.update.FinishCallback
import app.util.ExperimentEventHandler
import util.RouterHelper
import util.ScreenUtils
import app.util.ThreadUtils
import app.util.ToastHelper
import app.webchrome.AppWebChromeClient
import app.webchrome.WebCacheViewClient
import java.io.File

/**
 * Receives callbacks from the game web view through GameListener and page-loading changes from the
 * web client through PageLoadingListener.
 */
@Route(path = "/game/main")
class GameActivity : BaseActivity(), GameWebView.GameListener, WebCacheViewClient.PageLoadingListener {
    /**
     * Set in initViewBinding during onCreate; every method that touches the views depends on it
     * being set first.
     */
    lateinit var binding: ActivityGameMainBinding

    /**
     * Taken from BaseApp in initGame. When it is null, no chrome or web client is bound, but the
     * bundle or URL is still started.
     */
    var gameLoader: WebViewManager? = null

    /**
     * Filled from the extra of the same name by router injection, like the other annotated fields
     * below; they are all strings, so a flag such as isRoom is compared against "1".
     */
    @JvmField
    @Autowired(name = "thirdUrl")
    var thirdUrl: String? = null

    /**
     * When it is set and a bundle manager exists, it selects the bundle path; it also names the
     * page and is used to stop the bundle in onDestroy.
     */
    @JvmField
    @Autowired(name = "gameId")
    var gameId: String? = null

    @JvmField
    @Autowired(name = "gameIdInList")
    var gameIdInList: String? = null

    @JvmField
    @Autowired(name = "isHalf")
    var isHalf: String? = null

    /**
     * Constraint dimension ratio for the game layer, for example "16:9"; when empty, the inflated
     * layout is left unchanged.
     */
    @JvmField
    @Autowired(name = "ratio")
    var ratio: String? = null

    @JvmField
    @Autowired(name = "coinType")
    var coinType: String? = null

    @JvmField
    @Autowired(name = "isRoom")
    var isRoom: String? = null

    @JvmField
    @Autowired(name = "roomId")
    var roomId: String? = null

    @JvmField
    @Autowired(name = "refer")
    var refer: String? = null
    var dialog: Dialog? = null
    var screenshotView: View? = null
    var screenshotUri: Uri? = null // 用于Android 10及以上
    var screenshotPath: String? = null // 用于Android 9及以下
    /**
     * Supplies the achievementId for shareToMoments; while it is null, sharing returns without
     * doing anything.
     */
    var shareController: GameResultModel? = null

    /** Set once the exit result dialog was built, so a second result opens no other dialog. */
    var exitDialogShown = false
    var chromeClient: AppWebChromeClient? = null
    var webClient: WebCacheViewClient? = null
    /**
     * Looked up in onCreate; null means no bundle game can start, so only thirdUrl can load.
     */
    var gameBundleManager: GameBundleManagerService? = null
    // 是否开始游戏
    var gameStarted = false
    // 是否退出游戏
    var finishAllowed = false
    /**
     * Set inside the posted runnable just before super.finish; once true, later finish calls skip
     * the loading and ReconnectEvent step.
     */
    var exitPending = false
    /**
     * gameId wins over thirdUrl. Example: gameId "7" gives "game_7"; with no gameId and thirdUrl
     * "x" the result is "game_x"; with neither, the base class name is used.
     */
    override fun getPageName(): String? {
        if (!TextUtils.isEmpty(gameId)) {
            return "game_$gameId"
        }
        return if (!TextUtils.isEmpty(thirdUrl)) {
            "game_$thirdUrl"
        } else super.getPageName()
    }

    /**
     * The order matters: route fields must be injected and the binding inflated before initGame,
     * which reads both.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are routed to handleBackPress, which steps back through web history before
        // offering to quit.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
        // 注入路由参数
        injectGame(this)
        // Looked up after injection; initGame relies on this value to choose between the bundle
        // path and the URL path.
        gameBundleManager = Router.getInstance().getService(GameBundleManagerService::class.java)

        // 创建视图
        initViewBinding()

        // 设置状态栏
        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setLightStatusBarAppearance(this, true)

        // 设置默认是竖屏
        try {
            // The page starts in portrait; onOrientationChanged may switch it later, and any
            // exception from the request is ignored.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ignored: Exception) {
        }

        try {
            // The service is found by route path and cast; a missing route or a wrong type throws,
            // the report is skipped, and onCreate carries on.
            val service = Router.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation() as BraraLioService
            service.reportGame("1")
        } catch (ignored: Exception) {
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // 加载游戏
        initGame()
    }

    /**
     * Web history is used first. Only when the page cannot go back does it ask before quitting a
     * started game, or finish at once if the game has not started. Confirming calls the overridden
     * finish, so the loading and ReconnectEvent step still takes place.
     */
    private fun handleBackPress() {
        if (binding.gameWebView.canGoBack()) {
            binding.gameWebView.goBack()
        } else {
            if (gameStarted) { // 判断是否已经开始游戏了
                val builder = CommonDialog.Builder(this)
                builder.setTitle(R.string.quit_game) // 设置标题
                builder.setPositiveButton(R.string.ok) { _, _ -> finish() }
                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.show()
            } else {
                finish()
            }
        }
    }

    private fun injectGame(target: Any) {
        // The router's autowired service fills the annotated fields; if the lookup returns null,
        // the fields keep their defaults.
        val autowiredService = RouterHelper.navigateTo("/arouter/service/autowired") as AutowiredService?
        autowiredService?.autowire(target)
    }

    private fun initViewBinding() {
        // 设置绑定视图
        binding = ActivityGameMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initGame() {
        gameLoader = BaseApp.webViewWrapperService

        // 将按第三方链接加载时（没有游戏id或没有游戏bundle服务）按第三方游戏处理
        val isThirdUrlGame =
            (gameBundleManager == null || TextUtils.isEmpty(gameId)) && !TextUtils.isEmpty(thirdUrl)

        // isThirdUrlGame example: gameId "" with a non-empty thirdUrl gives true; gameId "12" with
        // a bundle manager gives false. The URL check runs only for third-party games, so bundle
        // games are bound with isSafeUrl true.
        if (gameLoader != null) {
            chromeClient = AppWebChromeClient(this, binding.gameLayer)

            var isSafeUrl = true
            if (isThirdUrlGame) {
                isSafeUrl = (RouterHelper.navigateTo("/common/JsUrlSafeCheckServiceImpl") as JsUrlSafeCheckService).isSafeUrl(thirdUrl, "UA_GameActivity")
            }
            Log.i(
                "JsUrlSafeCheckServiceImpl",
                "UA_GameActivity 判断url是否安全。isSafeUrl：$isSafeUrl,param_third_game_web_url:$thirdUrl,gameId:$gameId")
            // The web client is told whether this is a third-party URL game.
            webClient = WebCacheViewClient(this, isThirdUrlGame)
            gameLoader!!.bind(
                this.application,
                binding.gameWebView,
                webClient,
                chromeClient,
                isSafeUrl)
        }
        binding.gameWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.gameWebView.background.alpha = 0
        // These file-URL permissions stay on for bundle games; the thirdUrl branch turns the two
        // cross-origin ones off again before loading.
        binding.gameWebView.settings.allowUniversalAccessFromFileURLs = true
        binding.gameWebView.settings.allowFileAccess = true
        binding.gameWebView.settings.allowFileAccessFromFileURLs = true
        binding.gameWebView.setGameListener(this)

        // A tap on the space above the game layer closes the page through the overridden finish.
        binding.topSpaceView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // hasInitialized only records whether a bundle manager exists; it is reported as extra1
        // and gates the bundle path.
        var hasInitialized = false
        if (null != gameBundleManager) {
            hasInitialized = true
        }
        // 埋点
        ExperimentEventHandler.newReport("game_activity")
            .itemId(gameId)
            .extra1(hasInitialized.toString())
            .extra2(thirdUrl)
            .send()
        // The bundle path needs both a manager and a gameId. Otherwise a non-empty thirdUrl is
        // loaded. With neither, nothing loads, but the bus subscriptions below still apply.
        if (hasInitialized && !TextUtils.isEmpty(gameId)) {
            val startBundle = gameBundleManager!!.startGameBundle(
                binding.gameWebView, gameId, isRoom, coinType, refer,
                roomId
            )
            // A true result means the bundle is already running. On false, the bundle info decides
            // whether to wait, install or do nothing.
            if (startBundle) {
                gameStarted = true
            } else {
                // 获取游戏bundle信息
                val gameBundle = gameBundleManager!!.getGameBundle(gameId)
                // With no local info, progress is shown, the page waits for an install-success
                // event with this gameId, fresh remote info is requested, and the page gives up
                // after 30000 ms.
                if (gameBundle == null) {
                    binding.progressBar.visibility = View.VISIBLE
                    addDisposable(
                        EventBus2.Holder.instance
                            .observe(GameInstallSuccessEvent::class.java)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ event ->
                                if (TextUtils.equals(event.gameId, gameId)) {
                                    ToastHelper.showDebugToast()
                                    val startBundle = gameBundleManager!!.startGameBundle(
                                        binding.gameWebView, gameId, isRoom,
                                        coinType, refer, roomId
                                    )
                                    // gameStarted is set even when the start fails, because a
                                    // failed start finishes the page right after.
                                    gameStarted = true
                                    binding.progressBar.visibility = View.GONE
                                    if (!startBundle) {
                                        finish()
                                    }
                                }
                            }, { })
                    )
                    gameBundleManager!!.refreshRemoteGameBundleInfo("", null)
                    // Runs once, 30 s later; it finishes the page only if no install event has
                    // started the game by then.
                    ThreadUtils.postDelayed({
                        if (!gameStarted) {
                            finish()
                        }
                    },
                        30000)
                } else {
                    val installState = gameBundle.installState
                    // INSTALLING waits for the same install event but has no timeout. UNINSTALLED
                    // installs now and starts the game in onFinish. Any other state starts nothing
                    // here.
                    if (installState === EngineConfig.InstallState.INSTALLING) {
                        binding.progressBar.visibility = View.VISIBLE
                        ToastHelper.showDebugToast()
                        addDisposable(
                            EventBus2.Holder.instance
                                .observe(GameInstallSuccessEvent::class.java)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ event ->
                                    val eventGameId = event.gameId
                                    if (TextUtils.equals(eventGameId, gameId)) {
                                        ToastHelper.showDebugToast()
                                        val startBundle = gameBundleManager!!.startGameBundle(
                                            binding.gameWebView, gameId, isRoom,
                                            coinType, refer, roomId
                                        )
                                        gameStarted = true
                                        binding.progressBar.visibility = View.GONE
                                        if (!startBundle) {
                                            finish()
                                        }
                                    }
                                }, { })
                        )
                    } else if (installState === EngineConfig.InstallState.UNINSTALLED) {
                        ToastHelper.showDebugToast()
                        binding.progressBar.visibility = View.VISIBLE
                        gameBundleManager!!.installRemoteGameBundlePackage(gameBundle, object :
                            FinishCallback {
                            override fun onFinish() {
                                ToastHelper.showDebugToast()
                                val startBundle = gameBundleManager!!.startGameBundle(
                                    binding.gameWebView, gameId, isRoom,
                                    coinType, refer, roomId
                                )
                                gameStarted = true
                                binding.progressBar.visibility = View.GONE
                                if (!startBundle) {
                                    finish()
                                }
                            }

                            // If the install is cancelled, progress stays visible and the game
                            // never starts.
                            override fun onCancel() {}
                        })
                    }
                }
            }
        } else if (!TextUtils.isEmpty(thirdUrl)) {
            // Third-party pages load with cross-origin file-URL access switched off, and the page
            // counts as started as soon as the load is issued.
            binding.gameWebView.settings.allowUniversalAccessFromFileURLs = false
            binding.gameWebView.settings.allowFileAccessFromFileURLs = false
            binding.gameWebView.loadUrl(thirdUrl)
            gameStarted = true
        }
        if (!TextUtils.isEmpty(ratio)) {
            var lp =
                binding.gameLayer.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = ratio
            binding.gameLayer.layoutParams = lp
            // Posted so the width check runs after the new ratio has been laid out. A layer
            // narrower than the screen, for example 720 px on a 1080 px screen, gets its width set
            // to 1080.
            binding.gameLayer.post(Runnable {
                if (binding.gameLayer.width < ScreenUtils.getScreenWidth(this@GameActivity)) {
                    lp =
                        binding.gameLayer.layoutParams as ConstraintLayout.LayoutParams
                    lp.width = ScreenUtils.getScreenWidth(this@GameActivity)
                    binding.gameLayer.layoutParams = lp
                }
            })
        }
        // This instance posts its own hash before it subscribes to ProgressEvent below. Any
        // earlier GameActivity still subscribed sees a hash that is not its own and finishes.
        EventBus2.Holder.instance.post(ProgressEvent(this.hashCode()))
        addDisposable(
            EventBus2.Holder.instance
                .observe(ExchangeTokensEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Every ExchangeTokensEvent calls the page's onListenBackView function with 0.
                    binding.gameWebView.loadUrl("javascript:onListenBackView(0)")
                }, { })
        )
        // In room games, the first CountdownTickEvent closes the page.
        if ("1" == isRoom) {
            addDisposable(
                EventBus2.Holder.instance
                    .observe(CountdownTickEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        finish()
                    }, { })
            )
        }
        addDisposable(
            EventBus2.Holder.instance
                .observe(ProgressEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ progress ->
                    if (progress.progress != this@GameActivity.hashCode()) {
                        finish()
                    }
                }, { })
        )
        // A MatchEndEvent always closes the page, whether or not this is a room game.
        addDisposable(
            EventBus2.Holder.instance
                .observe(MatchEndEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this@GameActivity.finish() }
        )
    }

    /**
     * The first call without exitGame shows loading and posts a ReconnectEvent before the real
     * finish. After exitGame, or once exitPending is set, super.finish runs directly.
     */
    override fun finish() {
        // 已允许退出时直接结束，否则先显示加载并通知，再在主线程结束
        if (finishAllowed || exitPending) {
            super.finish()
        } else {
            setLoadingVisible(true)
            EventBus2.Holder.instance.post(ReconnectEvent())
            ThreadUtils.runOnUiThread(Runnable {
                exitPending = true
                super.finish()
            })
        }
    }

    override fun onGameMessage(json: String) {}

    /** The game page asked to close (the bridge's "closeGame"). */
    override fun onGameReady() {
        // Closing through exitGame sets finishAllowed, so this close skips the ReconnectEvent
        // step.
        exitGame()
    }

    override fun onDestroy() {
        // 清理截图文件
        if (screenshotUri != null || screenshotPath != null) {
            // Runs only if a screenshot was saved and not yet deleted; deleteScreenshot clears
            // both references.
            deleteScreenshot()
        }

        // 断游戏绑定视图
        binding.gameWebView.setGameListener(null)
        // The listener is cleared and the wrapper released before the web view is blanked and
        // destroyed below.
        gameLoader?.release(binding.gameWebView)
        chromeClient?.run {
            // A pending JavaScript dialog result is cancelled so the page is not left waiting on
            // an answer.
            pendingJsResult?.cancel()
            pendingJsResult = null
            // 如果全屏，退出全屏
            if (customView != null) {
                // If a fullscreen custom view is still showing, its callback is told it is hidden
                // before the references are dropped.
                if (customViewCallback != null) {
                    customViewCallback!!.onCustomViewHidden()
                }
            }
            customView = null
            customViewCallback = null
            // The chrome client's references to the activity and its container are cleared.
            activity = null
            container = null
            chromeClient = null
        }
        webClient?.run {
            host = null
            webClient = null
        }

        // 游戏视图置空
        binding.gameWebView.webChromeClient = null // 去掉WebChromeClient引用
        // The page is replaced with a blank one and its history cleared; the view is then detached
        // from its parent before destroy.
        binding.gameWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.gameWebView.clearHistory()
        val parent = binding.gameWebView.parent
        if (null != parent) {
            (parent as ViewGroup).removeView(binding.gameWebView)
        }
        binding.gameWebView.removeAllViews()
        binding.gameWebView.destroy()

        // 停止游戏引擎
        gameBundleManager?.let { manager ->
            gameId?.let { manager.stopGameBundle(it) }
        }

        // 执行父类销毁操作
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the web view's processing together with the activity.
        binding.gameWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.gameWebView?.onResume()
        // The static method enablePlatformNotifications is looked up by name and invoked with a
        // null receiver. If it is absent, the exception is ignored. onStop calls
        // disablePlatformNotifications the same way.
        try {
            val clazz = WebView::class.java
            val method = clazz.getMethod("enablePlatformNotifications")
            method.invoke(null)
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            val clazz = WebView::class.java
            val method = clazz.getMethod("disablePlatformNotifications")
            method.invoke(null)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Example: 1 requests portrait, and any other value, such as 2, requests landscape.
     */
    override fun onOrientationChanged(orientation: Int) {
        var orientation = orientation
        try {
            if (orientation == 1) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            requestedOrientation = orientation
        } catch (ignored: java.lang.Exception) {
        }
    }

    fun takeScreenshot() {
        // Without a view to capture, the user gets a failure toast and nothing is saved.
        if (screenshotView == null) {
            ToastHelper.showText("Screenshot failed")
            return
        }
        try {
            // Posted to the view's queue so the capture runs on the UI thread after pending
            // layout; failures inside the runnable show a toast instead of escaping.
            screenshotView!!.post {
                try {
                    val bitmap = ScreenShotHelper.captureViewScreenshot(screenshotView)
                    // 获取屏幕方向
                    val isLandscape = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // In landscape the bitmap is rotated by 90 degrees before saving.
                    val finalBitmap =
                        if (isLandscape) ScreenShotHelper.rotateBitmap90(bitmap) else bitmap
                    // 保存到媒体库
                    val saveResult = ScreenShotHelper.saveBitmapToGallery(
                        this@GameActivity,
                        finalBitmap)
                    // Both results are kept so deleteScreenshot can remove them in onDestroy; the
                    // upload only happens when a URI was returned.
                    screenshotUri = saveResult.uri
                    screenshotPath = saveResult.path
                    // 上传截图
                    screenshotUri?.let { uploadPhoto(it) }
                } catch (e: Exception) {
                    ToastHelper.showText("Screenshot failed: " + e.message)
                }
            }
        } catch (e: Exception) {
            ToastHelper.showText("Screenshot failed: " + e.message)
        }
    }

    /**
     * 退出游戏
     */
    fun exitGame() {
        // Any open dialog is dismissed first; finishAllowed then makes finish skip the loading and
        // ReconnectEvent step.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        setLoadingVisible(false)
        exitPending = false
        finishAllowed = true
        finish()
    }

    /**
     * 删除截图文件
     */
    fun deleteScreenshot() {
        try {
            // From Android 10 (API 29) only the MediaStore URI is deleted. Below that, the file is
            // deleted, and its media entry is removed only if the file still existed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上，通过MediaStore删除
                if (screenshotUri != null) {
                    contentResolver.delete(screenshotUri!!, null, null)
                }
            } else {
                // Android 9及以下，直接删除文件
                if (screenshotPath != null) {
                    val file = File(screenshotPath)
                    if (file.exists()) {
                        file.delete()
                        // 同时从媒体库中删除
                        if (screenshotUri != null) {
                            contentResolver.delete(screenshotUri!!, null, null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failed delete is only logged; the finally block still clears both references, so
            // no later attempt is made.
            android.util.Log.e("GameActivity", "删除截图文件失败: " + e.message)
        } finally {
            // 清空引用
            screenshotUri = null
            screenshotPath = null
        }
    }

    /**
     * Returns at once when there is no shareController or no achievementId; a null url is sent as
     * "".
     */
    fun shareToMoments(url: String?) {
        // 检查控制器
        val achievementId = shareController?.achievementId ?: return
        // The request runs off the main thread; its result is shown and the game left on it.
        Thread {
            try {
                // 创建分享参数
                val shareParams =
                    GameShareParams(achievementId, url ?: "")

                // 调用分享接口
                val response = CoroutineLauncher.runBlocking<ResponseEntity<Any>?>(CoroutineDispatchers.IO) {
                    // runBlocking holds the background thread until the IO call returns, so the
                    // response is ready before the UI-thread block.
                    ApiProvider.createService(GameApi::class.java).postAchievementShare(shareParams)
                }
                // Success, failure and a null response each show a toast and send a report; every
                // outcome ends by calling exitGame.
                runOnUiThread {
                    if (response != null && response.isSuccess) {
                        ToastUtils.show(this, R.string.game_show_txt5)
                        Log.d("GameActivity", "游戏晒单分享成功")

                        // 上报用户点击行为（分享成功）
                        ReportBuilder()
                            .eventName("game_popup_click")
                            .label("GameShare2Moments")
                            .extra("success")
                            .extra3(gameIdInList)
                            .actionParam("share")
                            .send()
                    } else {
                        ToastUtils.show(this, R.string.game_show_txt6)
                        Log.e("GameActivity",
                            "游戏晒单分享失败: " + (if (response != null) response.message else "接口返回为空"))

                        // 上报用户点击行为（分享失败）
                        ReportBuilder()
                            .eventName("game_popup_click")
                            .label("GameShare2Moments")
                            .extra("failed")
                            .extra1(if (response != null) (response.code.toString() + response
                                .message) else "null")
                            .actionParam("share")
                            .send()
                    }
                    exitGame()
                }
            } catch (e: java.lang.Exception) {
                // Any exception also ends the game on the UI thread after a failure toast.
                runOnUiThread {
                    ToastUtils.show(this, R.string.game_show_txt6)
                    exitGame()
                }
            }
        }.start()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled. An empty grant array counts as a denial, which shows
        // a toast and exits the game.
        if (requestCode == 1001) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行截图保存
                takeScreenshot()
            } else {
                // 权限被拒绝，提示用户并退出游戏
                ToastHelper.showRes(R.string.game_show_txt6)
                exitGame()
            }
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // Both the finish flow and the page-loading callback drive the progress bar through this
        // method.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called by the web client with its page-loading state and passed on to the progress bar.
     */
    override fun setPageLoading(loading: Boolean) {
        setLoadingVisible(loading)
    }

    /**
     * 上传照片到服务器
     */
    fun uploadPhoto(resu: Uri) {
        // The upload result is handed back through a CallbackDispatcher2 built with this activity
        // and 2.
        ImageUploader.uploadForJava(resu, CallbackDispatcher2(this, 2))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
