package cn.thinkingdata.android

import android.util.Log
import app.bus.RouterTable
import app.bus.StreamUtils
import app.bus.UIBusServiceImpl

/**
 * Merged background runnables (own code). Kind 2 loads the UI bus's scheme registry from the
 * app's assets; without the asset the registry stays null and the bus answers from its handlers.
 */
class u5dc_2(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val bus = target as UIBusServiceImpl
                try {
                    val json = bus.application.assets.open(ROUTER_TABLE_ASSET).use { StreamUtils.readAll(it) }
                    bus.schemeRegistry = RouterTable.parse(json)
                } catch (e: Exception) {
                    Log.w("UIBusServiceImpl", "no router table: " + e.message)
                }
            }
        }
    }

    companion object {
        const val ROUTER_TABLE_ASSET = "uibus_router.json"
    }
}
