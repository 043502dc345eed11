/*
 * Registers a routed report service that starts analytics with a config built from the app context
 * and current user info. It can also forward a snapshot of cached events to the RAM cache
 * controller.
 */
package com.netease.plugin.datacollection.service.impl

import analytics.AnalyticsConfig
import analytics.AnalyticsManager
import android.content.Context
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.analytics.service.IReportService
import eventcache.EventCacheStore
import globalstate.GlobalStateHolder

@Route(path = "/plugin_analytics/IReportService")
class ReportServiceImpl : IReportService {
    /**
     * Posts the cached-event snapshot as message code 4 to the controller's handler, so the list
     * is handled on that handler's thread; it does nothing while the manager has no RAM cache
     * controller.
     */
    override fun dumpRamCache() {
        AnalyticsManager.getInstance().ramCacheController?.apply {
            val list = EventCacheStore.instance.snapshot()
            with(handler){
                val m = obtainMessage()
                m.what = 4
                m.obj = list
                sendMessage(m)
            }
        }
    }

    override fun init(context: Context) {

    }

    override fun onStart() {
        System.currentTimeMillis()
        AppContextHolder.context
        val ctx = AppContextHolder.ContextProvider.get()
        ctx.applicationContext

        val userInfo = GlobalStateHolder.instance.userInfoProvider?.getUserInfo()
        // Falls back to "unknown" when there is no provider, no user info, or a null result.
        val userId = userInfo?.ה() ?: "unknown"

        val config = AnalyticsConfig().apply {
            isDebugMode = false
            isLogEnabled = false
            this.context = ctx
            appKeyName = "appKey"
            this.userId = userId
            mutableListOf<Any>()

            // 注入客户端公共字段
            isDebugMode = false
            // The channel becomes empty when user info is missing.
            channel = userInfo?.ז() ?: ""
            isLogEnabled = false
        }
        AnalyticsManager.getInstance().start(config)
        System.currentTimeMillis()
    }
}
