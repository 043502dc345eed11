package com.talbetix.soulu.common.config

import android.text.TextUtils
import remoteconfig.RemoteConfig

/** Hosts named by the remote configuration. */
object FirebaseConfig {

    /** The report host: the remote "url_host_report" value, else the built-in report host. */
    @JvmStatic
    fun getHostReport(): String {
        val hostReport = RemoteConfig.getInstance().getRcString("url_host_report")
        return if (TextUtils.isEmpty(hostReport)) "adc.mainapp.example" else hostReport
    }
}
