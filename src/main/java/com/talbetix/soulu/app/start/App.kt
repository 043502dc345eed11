package com.talbetix.soulu.app.start

import adapters.AdEventConsumer
import app.admob.config.AdUnitIdProvider
import adevents.AdConfigEvent
import app.ads3.ActivityLifecycleLogger
import app.ads3.AppForegroundCallback
import admob.AdmobHelper
import app.ads3.StringLongMapToken
import app.ads2.AdManager
import app.ads2.ConsentManager
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import androidx.activity.u5d8_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.u5d1_2
import androidx.multidex.MultiDex
import app.common.BaseApp as BaseAPP
import app.bridge2.BridgeRegistry
import binding.ObserverBinder
import boot.InitRunnable
import game.engine.update.FinishCallback
import com.google.android.gms.internal.ads.bq
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.response.DisposableHolder
import com.talbetix.game.GameJsBridgeHandler
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.report.HeartBeat
import com.talbetix.soulu.common.report.UserScoreHelper
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatMultiCallback as u62d
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import app.config.CountryConfig
import app.device.DeviceInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Flowable
import functions.CallEventFunction
import functions.LoginEventFunction
import handlers.AdEventFunction
import app.helper.CachedUserInfo
import helper.LoginStatusTask
import app.helper.NetworkHelper
import app.helper.WebPageEventHelper
import holder.AppHolder
import app.im.connect.CustomImWsManager
import app.im.connect.ImChangeObserver
import app.im.connect.ImLifecycleListener
import app.jsbridge2.CommonJsApi
import app.jsbridge2.RemoteJsHolder
import appcontext.AppContextHolder as AppContextLocator
import logging.LogConfig
import admob.AdmobMediationAdapter
import observers.ConsumerObserver
import receiver.BackToRoomReceiver
import app.dispatch2.RemoteConfigManager2
import app.report.ShuShuReportHelper
import router.Router
import rxfunctions.DefaultFunctions
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import startup.HookFactory
import app.startup.InitTask
import common.ObserveOnHelper
import support.TextConcat
import task.AppMemoryCallbacks as MemoryCallbacks
import app.image.EventBus2
import app.image.JsonUtils
import tools.MainHandler
import tools.MmkvStore
import app.image.ProcessExitInfoUtils
import app.trace.TraceLog
import app.util.SwitchCallback
import app.util.LogFileUploadUtils
import utils.SharedConfigProvider
import app.util.ThreadUtils
import app.event5.LoginEvent
import java.util.Objects

open class App : BaseAPP() {

    companion object {
        @JvmField
        val bootFlag = 0
    }

    init {
        try {
            StartupHook.install(HookFactory.create())
        } catch (e: Throwable) {
        }
    }

    final override fun attachBaseContext(base: Context) {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        super.attachBaseContext(base)
        MultiDex.install(this)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    final override fun onCreate() {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        holder.AppHolder.app = this

        Log.setLevel(6, false)

        ThreadUtils.execute(InitRunnable(this, 6))
        val message = u69f_2.א("", "")
        Log.d(LogConfig.tag, message)

        super.onCreate()

        RemoteJsHolder.sharedConfig = SharedConfigProvider.instance

        // 触发类初始化
        LogFileUploadUtils
        TraceLog.beginTrace(
            "init",
            "com/talbetix/soulu/common/utils/LogFileUploadUtils"
        )
        TraceLog.endTrace(
            "init",
            "com/talbetix/soulu/common/utils/LogFileUploadUtils"
        )
        RemoteConfigManager2.refreshConfig()
        TraceLog.endTrace(
            TextConcat.concat(
                "",
                "",
                u69f_2.א(
                    "",
                    ""
                ),
                "",
                ""
            ),
            u69f_2.א(
                "",
                ""
            )
        )

        if (ProcessExitInfoUtils.isMainProcess()) {
            ThreadUtils.postDelayed(u5d8_2(this, 5), 3000L)
            val adManager = AdManager
            val context = AppContextLocator.context
            if (AdmobHelper.adapter == null) {
                AdmobHelper.adUnitConfig = AdUnitIdProvider(this)
                AdmobHelper.adapter = AdmobMediationAdapter(this, AdmobHelper.adUnitConfig!!)
            }
            val adapter = AdmobHelper.adapter!!
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            val mainHandler = MainHandler.handler
            if (MmkvStore.get().getBoolean("debug_init_admob", true)) {
                adManager.adapter = adapter
                adManager.consentManager = ConsentManager.getInstance(context)
                adManager.enabled = MmkvStore.get().getBoolean(adManager.enabledKey, false)
                Objects.toString(adapter)
                if (adManager.enabled && adManager.initState == 0) {
                    val currentTimeMillis = System.currentTimeMillis()
                    adManager.initState = 1
                    adapter.setListener(bq(adManager, currentTimeMillis))
                }
            }
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            val adEventSource = EventBus2.Holder.instance.observe(AdConfigEvent::class.java)
            val adScheduler = AndroidSchedulers.mainThread()
            val adBufferSize = Flowable.bufferSize()
            val adFlow = ObserveOnHelper.observeOn(adBufferSize, "bufferSize", adEventSource, adScheduler, adBufferSize)
            val adFunction = AdEventFunction(7)
            val adConsumer = AdEventConsumer(adFunction, 13)
            val adErrorHandler = DefaultFunctions.DEFAULT_ERROR_HANDLER
            val adObserver = ConsumerObserver(adConsumer, adErrorHandler)
            adFlow.subscribe(adObserver)
            ObserverBinder<Any>().bind(adObserver)
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            val cachedShowTimes = MmkvStore.get().getString(AdmobHelper.cacheKey)
            if (cachedShowTimes != null) {
                val type = StringLongMapToken().type
                AdmobHelper.showTimes = JsonUtils.fromJson<HashMap<String, Long>>(cachedShowTimes, type)
            }
            ActivityLifecycleManager.addListener(AppForegroundCallback())
            registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
        }

        Router.getInstance()
        val service = Router.getService(GameBundleManagerService::class.java)
        service?.init(this, object : FinishCallback {
            override fun onFinish() {
                Log.i(
                    "",
                    TextConcat.concat(
                        "",
                        "",
                        u69f_2.א(
                            "",
                            ""
                        ),
                        "",
                        ""
                    )
                )
                TraceLog.endTrace(
                    u69f_2.א(
                        "",
                        ""
                    ),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
            }

            override fun onCancel() {
                TraceLog.endTrace(
                    TextConcat.concat(
                        "",
                        "",
                        u69f_2.א(
                            "",
                            ""
                        ),
                        "",
                        ""
                    ),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
            }
        })
        TraceLog.endTrace(
            u69f_2.א(
                "",
                ""
            ),
            u69f_2.א(
                "",
                ""
            )
        )
    }

    final override fun afterGetDeviceId() {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        super.afterGetDeviceId()
        if (ProcessExitInfoUtils.isMainProcess()) {
            TraceLog.beginTrace(
                "getDeviceCountry",
                "com/talbetix/soulu/common/config/CountryConfig"
            )
            val country: String? = CountryConfig.deviceCountry
            TraceLog.endTrace(
                "getDeviceCountry",
                "com/talbetix/soulu/common/config/CountryConfig"
            )
            if (!TextUtils.isEmpty(country)) {
                ShuShuReportHelper.trackShuShuNewDeviceEvent(DeviceInfo.getDeviceId())
            }

            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/helper/UserLoginStatusHelper"
            )
            ThreadUtils.post(
                LoginStatusTask(
                    0
                )
            )
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/helper/UserLoginStatusHelper"
            )

            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/ActivityLifecycleManager"
            )
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/ActivityLifecycleManager"
            )

            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/im_connect/CustomImWsManager"
            )
            if (!CustomImWsManager.initialized.compareAndSet(false, true)) {
                TraceLog.endTrace(
                    "init",
                    "com/talbetix/soulu/im_connect/CustomImWsManager"
                )
            } else {
                ActivityLifecycleManager.addListener(ImLifecycleListener())
                @Suppress("UNCHECKED_CAST")
                UserInfoService.addObserver(ImChangeObserver(0) as androidx.lifecycle.Observer<com.talbetix.soulu.common.data.UserInfo?>)
                CustomImWsManager.start()
                TraceLog.endTrace(
                    "init",
                    "com/talbetix/soulu/im_connect/CustomImWsManager"
                )
            }

            val beat = HeartBeat
            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/report/HeartBeat"
            )
            try {
                HeartBeat.thread.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(beat)
            ThreadUtils.post(app.report.StartupTask(0))
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/report/HeartBeat"
            )

            val helper = UserScoreHelper
            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/report/UserScoreHelper"
            )
            ActivityLifecycleManager.addListener(helper)
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/report/UserScoreHelper"
            )
            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/task/MemoryTask"
            )
            registerComponentCallbacks(MemoryCallbacks(this))
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/task/MemoryTask"
            )

            val eventBus = EventBus2.Holder.instance
            val c2cSource = eventBus.observe(C2cCallEvent::class.java)
            val c2cScheduler = AndroidSchedulers.mainThread()
            val c2cBufferSize = Flowable.bufferSize()
            val c2cFlow = ObserveOnHelper.observeOn(c2cBufferSize, "bufferSize", c2cSource, c2cScheduler, c2cBufferSize)
            val c2cFunction = SwitchCallback(6)
            val c2cConsumer = AdEventConsumer(c2cFunction, 23)
            CallEventFunction(4)
            val c2cErrorHandler = DefaultFunctions.DEFAULT_ERROR_HANDLER
            val c2cObserver = ConsumerObserver(c2cConsumer, c2cErrorHandler)
            c2cFlow.subscribe(c2cObserver)
            if (DisposableHolder.disposables == null) {
                DisposableHolder.disposables = CompositeDisposable()
            }
            val c2cDisposables = DisposableHolder.disposables
            c2cDisposables!!.add(c2cObserver)

            val loginSource = eventBus.observe(LoginEvent::class.java)
            val loginScheduler = AndroidSchedulers.mainThread()
            val loginBufferSize = Flowable.bufferSize()
            val loginFlow = ObserveOnHelper.observeOn(loginBufferSize, "bufferSize", loginSource, loginScheduler, loginBufferSize)
            val loginFunction = LoginEventFunction(3)
            val loginConsumer = AdEventConsumer(loginFunction, 10)
            val errorHandler = DefaultFunctions.DEFAULT_ERROR_HANDLER
            val loginObserver = ConsumerObserver(loginConsumer, errorHandler)
            loginFlow.subscribe(loginObserver)
            if (DisposableHolder.disposables == null) {
                DisposableHolder.disposables = CompositeDisposable()
            }
            val loginDisposables = DisposableHolder.disposables
            loginDisposables!!.add(loginObserver)

            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/helper/UserActiveHelper"
            )
            val activeSource = eventBus.observe(LoginEvent::class.java)
            val activeScheduler = AndroidSchedulers.mainThread()
            val activeBufferSize = Flowable.bufferSize()
            val activeFlow = ObserveOnHelper.observeOn(activeBufferSize, "bufferSize", activeSource, activeScheduler, activeBufferSize)
            val activeFunction = u62d(2)
            val activeConsumer = AdEventConsumer(activeFunction, 9)
            activeFlow.subscribe(ConsumerObserver(activeConsumer, errorHandler))
            CachedUserInfo.user = UserInfoService.getUserInfo()
            ThreadUtils.post(InitTask(2))
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/helper/UserActiveHelper"
            )

            val networkState = NetworkHelper
            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/helper/NetworkHelper"
            )
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/helper/NetworkHelper"
            )
            val webPageDisposables = WebPageEventHelper
            TraceLog.beginTrace(
                "init",
                "com/talbetix/soulu/common/helper/WebPageEventHelper"
            )
            TraceLog.endTrace(
                "init",
                "com/talbetix/soulu/common/helper/WebPageEventHelper"
            )
            TraceLog.beginTrace(
                "getJSPluginServiceImpl",
                "com/talbetix/soulu/common/BaseAPP\$Companion"
            )
            TraceLog.beginTrace(
                "access\$getJSPluginServiceImpl\$cp",
                "com/talbetix/soulu/common/BaseAPP"
            )
            val jSPluginServiceImpl: BridgeRegistry? =
                BaseAPP.jsPluginHelper
            TraceLog.endTrace(
                "access\$getJSPluginServiceImpl\$cp",
                "com/talbetix/soulu/common/BaseAPP"
            )
            TraceLog.endTrace(
                "getJSPluginServiceImpl",
                "com/talbetix/soulu/common/BaseAPP\$Companion"
            )
            jSPluginServiceImpl?.registerCallback(
                "game",
                GameJsBridgeHandler()
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "reload",
                "AFJsApi.game.reload",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "closeGame",
                "AFJsApi.game.closeGame",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "getToken",
                "AFJsApi.game.getToken",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "setOrientation",
                "AFJsApi.game.setOrientation",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "ludoJoin",
                "AFJsApi.game.ludoJoin",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "gameHide",
                "AFJsApi.game.gameHide",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "showMiniCard",
                "AFJsApi.game.showMiniCard",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "logEvent",
                "AFJsApi.game.logEvent",
                true,
                true
            )
            jSPluginServiceImpl?.addBridgeMethod(
                "game",
                "getAppinfo",
                "AFJsApi.game.getAppinfo",
                true,
                true
            )
            CommonJsApi.register()
            ThreadUtils.execute(
                InitTask(
                    0
                )
            )
            val intent = IntentFilter()
            intent.addAction("com.mole.talktalk.ACTION_BACK_TO_ROOM")
            intent.addAction("com.mole.talktalk.ACTION_BACK_TO_ROOM_1V1")
            ContextCompat.registerReceiver(
                this,
                BackToRoomReceiver(),
                intent,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        ThreadUtils.execute(u5d1_2(this, 7))
        TraceLog.endTrace(
            u69f_2.א(
                "",
                ""
            ),
            u69f_2.א(
                "",
                ""
            )
        )
    }
}
