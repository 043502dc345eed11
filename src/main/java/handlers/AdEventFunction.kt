package handlers

import adevents.AdConfigEvent
import admob.AdmobHelper
import app.ads2.AdManager
import com.google.android.gms.internal.ads.bq
import tools.MmkvStore

/** Applies an ad switch change: keeps it, and starts the ad SDK once ads are on. */
class AdEventFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val event = p as AdConfigEvent
        AdManager.enabled = event.enabled
        MmkvStore.putBoolean(AdManager.enabledKey, event.enabled)
        val adapter = AdmobHelper.adapter
        if (event.enabled && AdManager.initState == 0 && adapter != null) {
            AdManager.initState = 1
            adapter.setListener(bq(AdManager, System.currentTimeMillis()))
        }
        return Unit
    }
}
