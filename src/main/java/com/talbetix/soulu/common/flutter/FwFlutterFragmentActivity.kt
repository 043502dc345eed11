/*
 * Hosts a Flutter screen whose engine is picked by the "path" and "module" intent extras and
 * created through FlutterEngineGroupController, then registers a fixed set of native plugins on
 * that engine. The app language is applied to the base context on attach, and again through
 * initLanguage on create and on every resume. While the activity lives, it listens on EventBus2
 * for FlutterResultEvent and finishes itself when one arrives. That subscription sits in a lazily
 * created disposable container, which onDestroy disposes and clears.
 */
package com.talbetix.soulu.common.flutter

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.flutter.photo.MPhotoPickerCropPlugin
import com.tencent.mars.xlog.Log
import app.flutter.BaseControllerPlugin
import app.bridge.CrashlyticsPlugin
import io.reactivex.disposables.CompositeDisposable as DisposableContainer
import app.flutter.encrypt.EncryptPlugin
import app.event5.FlutterResultEvent
import app.helper.ThemeUtils
import app.login.google.ImApiPlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import app.logger.MLoggerPlugin
import plugins.ControllerPlugin
import plugins.MMKVPlugin
import plugins.OpenRouterPlugin
import plugins.PreviewPlugin
import plugins.ReportPlugin
import plugins.ToastPlugin
import router.FlutterEngineGroupController
import io.reactivex.android.schedulers.AndroidSchedulers
import app.service.factory.SvgaPlugin
import app.trace.TraceLog
import app.image.EventBus2
import app.image.StatusBarUtils

@Route(path = "/common/FwFlutterFragmentActivity")
class FwFlutterFragmentActivity : FlutterFragmentActivity() {
    /**
     * Null until onCreate adds the event subscription, and set back to null in onDestroy after
     * disposal.
     */
    private var disposables: DisposableContainer? = null

    override fun attachBaseContext(newBase: Context) {
        TraceLog.beginTrace("attachBaseContext", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        // The base context is replaced before super receives it, so the resources this activity
        // resolves come from the context ThemeUtils returns for the current app language.
        super.attachBaseContext(ThemeUtils.updateResources(newBase, ThemeUtils.getAppLanguage()))
        TraceLog.endTrace("attachBaseContext", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    /**
     * The Flutter host calls this after provideFlutterEngine has supplied the engine; each call
     * hands new plugin instances to that engine's plugin registry.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        TraceLog.beginTrace("configureFlutterEngine", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        TraceLog.beginTrace("init", "com/talbetix/soulu/common/flutter/FwFlutterBridge\$Companion")
        flutterEngine.plugins.add(BaseControllerPlugin())
        flutterEngine.plugins.add(MLoggerPlugin())
        flutterEngine.plugins.add(SvgaPlugin())
        flutterEngine.plugins.add(MPhotoPickerCropPlugin())
        flutterEngine.plugins.add(ImApiPlugin())
        flutterEngine.plugins.add(CrashlyticsPlugin())
        flutterEngine.plugins.add(ControllerPlugin())
        flutterEngine.plugins.add(OpenRouterPlugin())
        flutterEngine.plugins.add(ToastPlugin())
        flutterEngine.plugins.add(ReportPlugin())
        flutterEngine.plugins.add(MMKVPlugin())
        flutterEngine.plugins.add(EncryptPlugin())
        flutterEngine.plugins.add(PreviewPlugin())
        TraceLog.endTrace("init", "com/talbetix/soulu/common/flutter/FwFlutterBridge\$Companion")
        // The superclass configuration runs only after every plugin above has been added to the
        // registry.
        super.configureFlutterEngine(flutterEngine)
        TraceLog.endTrace("configureFlutterEngine", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyWindowInsetsPadding(this, false, false)
        StatusBarUtils.setDarkStatusBarIcons(this)
        initLanguage()
        // Each FlutterResultEvent closes this screen, and observeOn moves the finish call onto the
        // main thread whatever thread posts the event. The empty error handler swallows stream
        // errors so they do not reach RxJava's global error handler.
        EventBus2.Holder.instance.observe(FlutterResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finish() },
                { }
            )
            .let { disposable ->
                TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
                // Created on first use, so the container exists only once a subscription has been
                // made.
                if (disposables == null) {
                    disposables = DisposableContainer()
                }
                disposables!!.add(disposable)
                TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
            }
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        super.onDestroy()
        // Disposing ends the FlutterResultEvent subscription, so a late event cannot call finish
        // on a destroyed activity; the isDisposed check skips a second dispose.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
        disposables = null
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    override fun onResume() {
        TraceLog.beginTrace("onResume", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        super.onResume()
        // Reapplies the language on every return to the foreground, so a language changed while
        // this screen was paused takes effect here.
        initLanguage()
        TraceLog.endTrace("onResume", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        TraceLog.beginTrace("onSaveInstanceState", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        Log.d("FwFlutterFragmentActivity", "onSaveInstanceState")
        // super receives a fresh empty Bundle instead of outState, so whatever the superclass
        // writes goes into that Bundle and not into the one the system keeps.
        super.onSaveInstanceState(Bundle())
        TraceLog.endTrace("onSaveInstanceState", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        TraceLog.beginTrace("provideFlutterEngine", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        // A missing intent or a missing extra becomes an empty string; for example, an intent with
        // only "module" set yields engineId "" together with that module name.
        val engineId = intent?.getStringExtra("path") ?: ""
        val module = intent?.getStringExtra("module") ?: ""
        val flutterEngine = FlutterEngineGroupController.createAndRunDefaultEngine(context, engineId, module)
        TraceLog.endTrace("provideFlutterEngine", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        return flutterEngine
    }

    /**
     * Public, so other code can reapply the language; it reads the stored app language and hands
     * it, with this activity, to ThemeUtils.changeLanguage.
     */
    fun initLanguage() {
        TraceLog.beginTrace("initLanguage", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
        val language = ThemeUtils.getAppLanguage()
        ThemeUtils.changeLanguage(this, language)
        TraceLog.endTrace("initLanguage", "com/talbetix/soulu/common/flutter/FwFlutterFragmentActivity")
    }

    companion object {
        const val ZERO = 0
    }
}
