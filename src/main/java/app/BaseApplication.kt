/*
 * Keeps process-wide references to the base context, the application object and one
 * UIBusServiceImpl in companion fields, which AppHolder hands out to other code. The platform
 * calls attachBaseContext before onCreate, so context is set first. onCreate then stores the
 * application, builds and publishes a bus only if AppVersionUtils holds none, and registers with
 * Router last, once the bus exists.
 */
package app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import app.bus.PluginEventListener
import app.bus.UIBusServiceImpl
import version.AppVersionUtils
import cn.thinkingdata.android.u5dc_2
import router.Router

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用基类，继承 Application。
 *
 * 负责初始化全局 Application 实例、应用上下文以及 UI 事件总线。
 */
abstract class BaseApplication : Application() {

    /** 全局 Application、上下文与 UI 事件总线的访问入口 */
    object AppHolder {
        /** 获取 Application 实例 */
        @JvmStatic
        fun fetchApplication(): Application = application

        /** 获取应用上下文 */
        @JvmStatic
        fun fetchContext(): Context = context

        /** 获取 UI 事件总线 */
        @JvmStatic
        fun fetchUIBus(): PluginEventListener = uIBusService
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var application: BaseApplication

        // 全局 UI 事件总线服务
        lateinit var uIBusService: UIBusServiceImpl

        /**
         * Holds the wall-clock milliseconds as a decimal string, taken when the companion object
         * is first initialised rather than when onCreate runs.
         */
        @JvmField
        val startTimestamp = "" + System.currentTimeMillis()
    }

    /** 设置上下文 */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    /** 应用创建时初始化单例实例和事件总线 */
    override fun onCreate() {
        super.onCreate()
        application = this
        // The bus's lateinit lists, map and application are assigned before it is started on a
        // thread or published, so no reader finds them unset.
        if (AppVersionUtils.uiBusInstance == null) {
            val bus = UIBusServiceImpl()
            bus.uriHandlers = CopyOnWriteArrayList()
            bus.handlerPriorities = HashMap()
            bus.flutterReceivers = CopyOnWriteArrayList()
            bus.application = this
            Thread(u5dc_2(bus, 2)).start()
            AppVersionUtils.uiBusInstance = bus
        }
        uIBusService = AppVersionUtils.uiBusInstance!!
        Router.register(this)
    }
}
