/*
 * Bootstraps the application process: onCreate hands AppCreateRunnable(0) to ThreadUtils, runs the
 * base setup, registers LoadSir page states in the main process only, initializes Rx, then checks
 * for a device id before the rest of startup. When an id already exists afterGetDeviceId runs at
 * once; otherwise creation goes to DeviceInfo.createDeviceId with a DeviceIdObserver.
 * afterGetDeviceId wires message binding, UI bus handlers, the JavaScript bridge, analytics
 * reporting and Crashlytics, then user and country configuration. The companion's bridge registry
 * and WebView manager start out null and are filled in by afterGetDeviceId.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import app.BaseApplication
import app.GlobalHolder
import app.bridge2.BridgeRegistry
import app.config.CountryConfig
import app.device.DeviceInfo
import app.emptystate.EmptyCallback
import app.emptystate.EmptyDarkCallback
import app.emptystate.EmptyMsgCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.ErrorSmallCallback
import app.emptystate.FamilyEmptyCallback
import app.emptystate.FilterEmptyCallback
import app.emptystate.LoadingCallback
import app.emptystate.SailEmptyCallback
import app.emptystate.WebViewLoadingErrorCallback
import app.flutter.router.FlutterRouterController as MFlutterRouterControllerImp
import app.gift.event.AppInfoService
import app.gift.event.HostUiRouter
import app.image.ProcessExitInfoUtils
import app.jsbridge.JsBridgeInitializer
import app.jsbridge.WebViewManager
import app.jsplugin.JsCommandHandler
import app.jsplugin.JsPluginAccount
import app.jsplugin.JsPluginPay
import app.jsplugin.JsPluginShare
import app.report.DataReportConfig
import app.rxjava.RxJavaManager
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ThreadUtils
import analytics2.ReportDispatcher
import analytics2.ThinkingSdkHolder
import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talbetix.analytics.service.IReportService
import com.talbetix.soulu.common.notify.MessageService
import com.kingja.loadsir.core.LoadSir
import glide.GlideImageLoader
import app.preview.ZoomMediaLoaderHolder as ImageHolder
import rx.RxInit

open class BaseApp : BaseApplication() {
    companion object {
        @JvmField
        var jsPluginHelper: BridgeRegistry? = null

        /**
         * The setter is private, so only this class assigns it, and only in afterGetDeviceId; the
         * getter just wraps reading the backing field in a trace span.
         */
        var webViewWrapperService: WebViewManager? = null
            get() {
                TraceLog.beginTrace("getWebViewWrapperService", "com/talbetix/soulu/common/BaseAPP\$Companion");
                val service = field;
                TraceLog.endTrace("getWebViewWrapperService", "com/talbetix/soulu/common/BaseAPP\$Companion");
                return service;
            }
            private set

        /**
         * Reads BaseApplication.context on every access instead of caching it, so callers see
         * whatever the base class currently holds.
         */
        val context: Context
            get() {
                TraceLog.beginTrace("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion");
                val context = BaseApplication.context;
                TraceLog.endTrace("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion");
                return context;
            }

        /**
         * Set once when BaseApp's static state is initialized, not when onCreate runs.
         */
        @JvmField
        val startTimeMillis: Long = System.currentTimeMillis()
    }

    /**
     * Adds only tracing around the superclass call; the base context handling itself is unchanged.
     */
    public override fun attachBaseContext(base: Context) {
        TraceLog.beginTrace("attachBaseContext", "com/talbetix/soulu/common/BaseAPP");
        super.attachBaseContext(base);
        TraceLog.endTrace("attachBaseContext", "com/talbetix/soulu/common/BaseAPP");
    }

    public override fun onCreate() {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/BaseAPP");
        // The runnable is handed off before super.onCreate(), so its work is queued ahead of the
        // base class setup and everything below it.
        ThreadUtils.execute(AppCreateRunnable(0));
        super.onCreate();
        // Only the LoadSir registration is limited to the main process; the Rx, device id and
        // image loader steps below run in every process.
        if (ProcessExitInfoUtils.isMainProcess()) {
            TraceLog.beginTrace("initLoadSir", "com/talbetix/soulu/common/BaseAPP");
            // LoadingCallback is set as the default, so a view managed by LoadSir starts in the
            // loading state until another callback is shown.
            LoadSir.beginBuilder()
                .addCallback(EmptyCallback())
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyDarkCallback())
                .addCallback(ErrorDarkCallback())
                .addCallback(FamilyEmptyCallback())
                .addCallback(SailEmptyCallback())
                .addCallback(FilterEmptyCallback())
                .addCallback(EmptyMsgCallback())
                .addCallback(ErrorSmallCallback())
                .addCallback(WebViewLoadingErrorCallback())
                .setDefaultCallback(LoadingCallback::class.java).commit();
            TraceLog.endTrace("initLoadSir", "com/talbetix/soulu/common/BaseAPP");
        }
        RxInit.init(this);
        RxJavaManager.init();
        TraceLog.beginTrace("checkDeviceId", "com/talbetix/soulu/common/BaseAPP");
        // A null id means none has been stored yet; in that case afterGetDeviceId is not called
        // directly here.
        if (DeviceInfo.getDeviceId() == null) {
            DeviceInfo.createDeviceId(this, DeviceIdObserver(this));
        } else {
            afterGetDeviceId();
        }
        TraceLog.endTrace("checkDeviceId", "com/talbetix/soulu/common/BaseAPP");
        // The preview image loader is set after the device id check, whether or not
        // afterGetDeviceId has already run.
        ImageHolder.getInstance().setImageLoader(GlideImageLoader());
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/BaseAPP");
    }

    /**
     * Open so subclasses can extend the startup that needs a device id; an override that skips
     * super loses the bridge, analytics and Crashlytics setup below.
     */
    open fun afterGetDeviceId() {
        TraceLog.beginTrace("afterGetDeviceId", "com/talbetix/soulu/common/BaseAPP");
        MessageService.bind(false);
        TraceLog.beginTrace("registerServices", "com/talbetix/soulu/common/BaseAPP");
        GlobalHolder.setInstance(AppInfoService());
        JsBridgeInitializer.INSTANCE.init(this);
        BaseApplication.uIBusService.addHandler(HostUiRouter(), 0);
        val flutterRouterController = MFlutterRouterControllerImp;
        TraceLog.beginTrace("registerBus", "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp");
        BaseApplication.uIBusService.addHandler(flutterRouterController, 0);
        TraceLog.endTrace("registerBus", "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp");
        val bridgeRegistry = BridgeRegistry.INSTANCE;
        // Publishes the registry through the companion before its methods are registered, so
        // readers of jsPluginHelper get the same instance that the block below fills in.
        jsPluginHelper = bridgeRegistry;
        // Copies the manager created by JsBridgeInitializer.init above; reading it before that
        // call would not give the initialized manager.
        webViewWrapperService = JsBridgeInitializer.INSTANCE.webViewManager;
        TraceLog.beginTrace("initJSPlugin", "com/talbetix/soulu/common/jsplugin/JsPluginHelper");
        // Each module first gets a handler through registerCallback, then its methods are mapped
        // by module and method name to a JavaScript path under AFJsApi; onCookieFinished is the
        // only method added with both flags false.
        if (bridgeRegistry != null) {
            bridgeRegistry.registerCallback("account", JsPluginAccount());
            bridgeRegistry.addBridgeMethod("account", "login", "AFJsApi.account.login", true, true);
            bridgeRegistry.addBridgeMethod("account", "onCookieFinished", "AFJsApi.account.onCookieFinished", false, false);
            bridgeRegistry.registerCallback("share", JsPluginShare());
            bridgeRegistry.addBridgeMethod("share", "share", "AFJsApi.share.share", true, true);
            bridgeRegistry.registerCallback("cmd", JsCommandHandler());
            bridgeRegistry.addBridgeMethod("cmd", "report", "AFJsApi.cmd.report", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "request", "AFJsApi.cmd.request", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "getToken", "AFJsApi.cmd.getToken", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "goBack", "AFJsApi.cmd.goBack", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "getStatusBarHeight", "AFJsApi.cmd.getStatusBarHeight", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "getAppinfo", "AFJsApi.cmd.getAppinfo", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "webEncryptUrl", "AFJsApi.cmd.webEncryptUrl", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "webDecretedData", "AFJsApi.cmd.webDecretedData", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "getWebNetToken", "AFJsApi.cmd.getWebNetToken", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "updateRedDotStatus", "AFJsApi.cmd.updateRedDotStatus", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "openUrl", "AFJsApi.cmd.openUrl", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "updateSp", "AFJsApi.cmd.updateSp", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "nativeJava", "AFJsApi.cmd.nativeJava", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "activity", "AFJsApi.cmd.activity", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "service", "AFJsApi.cmd.service", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "provider", "AFJsApi.cmd.provider", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "broadcast", "AFJsApi.cmd.broadcast", true, true);
            bridgeRegistry.addBridgeMethod("cmd", "uploadImLog", "AFJsApi.cmd.uploadImLog", true, true);
            bridgeRegistry.registerCallback("pay", JsPluginPay());
            bridgeRegistry.addBridgeMethod("pay", "result", "AFJsApi.pay.result", true, true);
            bridgeRegistry.addBridgeMethod("pay", "close", "AFJsApi.pay.close", true, true);
        }
        TraceLog.endTrace("initJSPlugin", "com/talbetix/soulu/common/jsplugin/JsPluginHelper");
        TraceLog.beginTrace("preUpdateChannelConfig", "com/talbetix/soulu/common/BaseAPP");
        TraceLog.endTrace("preUpdateChannelConfig", "com/talbetix/soulu/common/BaseAPP");
        // ReportDispatcher is initialized before the report service is started and before
        // ThinkingAnalytics reads DataReportConfig.
        ReportDispatcher.init(this, DataReportConfig());
        val startTime = System.currentTimeMillis();
        // The service is looked up by its ARouter path; the as? cast yields null when nothing is
        // found or the type differs, and onStart is then skipped.
        val reportService = ARouter.getInstance().build("/plugin_analytics/IReportService").navigation() as? IReportService;
        if (reportService != null) {
            reportService.onStart();
        }
        val endTime = System.currentTimeMillis();
        val configuredAppId = DataReportConfig.getShuShuAppId();
        // ThinkingAnalytics is set up only when both the app id and the upload URL are non-empty;
        // an empty upload URL with a set app id skips the whole block.
        if (configuredAppId.length > 0 && DataReportConfig.getShuShuUploadUrl().length > 0) {
            val shushuStartTime = System.currentTimeMillis();
            val shuShuAppId = DataReportConfig.getShuShuAppId();
            val shuShuUploadUrl = DataReportConfig.getShuShuUploadUrl();
            val deviceId = DataReportConfig.getDeviceId();
            // The created instance is stored in ThinkingSdkHolder, and the calls below read it
            // back from there rather than using tdEntity directly.
            val tdEntity = ThinkingAnalyticsSDK.sharedInstance(TDConfig.getInstance(this, shuShuAppId, shuShuUploadUrl));
            ThinkingSdkHolder.setSdk(tdEntity);
            // The SDK is identified with the device id only when that id is non-empty; otherwise
            // it keeps its own identity.
            if (!TextUtils.isEmpty(deviceId)) {
                val sdk = ThinkingSdkHolder.getSdk();
                if (sdk != null) {
                    sdk.identify(deviceId);
                }
            }
            val thinkingVisitorId = ThinkingSdkHolder.getSdk()?.getDeviceId();
            // Only APP_INSTALL is enabled for automatic tracking.
            val types = ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType>();
            types.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            val sdk = ThinkingSdkHolder.getSdk();
            if (sdk != null) {
                sdk.enableAutoTrack(types);
            }
            val endTime2 = System.currentTimeMillis();
        }
        TraceLog.beginTrace("startDataCollection", "com/talbetix/soulu/common/BaseAPP");
        val appStartTimeStamp = BaseApplication.startTimestamp;
        try {
            // The app start timestamp becomes the Crashlytics sessionId key; any exception here is
            // printed and startup continues.
            FirebaseCrashlytics.getInstance().setCustomKey("sessionId", appStartTimeStamp);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        TraceLog.endTrace("startDataCollection", "com/talbetix/soulu/common/BaseAPP");
        TraceLog.endTrace("registerServices", "com/talbetix/soulu/common/BaseAPP");
        // User info and country configuration are initialized last, after the bridge, analytics
        // and Crashlytics setup.
        UserInfoService.init(false);
        CountryConfig.init();
        TraceLog.endTrace("afterGetDeviceId", "com/talbetix/soulu/common/BaseAPP");
    }

}
