package com.google.android.gms.internal.ads

import app.ads.listener.ConsentCallback
import app.ads2.AdManager

/** Marks the ad SDK started once the adapter's init finishes (App.onCreate). */
class bq(private val adManager: AdManager, private val startTime: Long) : ConsentCallback {
    override fun onFinish() {
        adManager.initState = 2
        adManager.initialized = true
        adManager.initCostMillis = System.currentTimeMillis() - startTime
    }
}
