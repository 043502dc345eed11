package com.talbetix.soulu.login.act

import android.net.Uri
import remoteconfig.RemoteConfig

/** Where the login page's background clip comes from (remote config, with login_video on). */
object VideoUriHelper {
    @JvmStatic
    fun getVideoUri(): Uri = Uri.parse(RemoteConfig.getInstance().getString("login_video_url") ?: "")
}
