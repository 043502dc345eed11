package com.talbetix.soulu.common.config

import remoteconfig.RemoteConfig

/** Feature switches read from the remote config (off when the config has none). */
object FunctionConfig {

    /** Whether the login screen plays its background video. */
    @JvmStatic
    fun getLoginVideo(): Boolean = RemoteConfig.getInstance().getBoolean("login_video")

    /** Whether the wish gift feature is open. */
    @JvmStatic
    fun isWishGiftOpen(): Boolean = RemoteConfig.getInstance().getBoolean("wish_gift_open")

    /** Whether Google Pay purchases are started off the main thread. */
    @JvmStatic
    fun startGooglePayInThread(): Boolean = RemoteConfig.getInstance().getBoolean("start_google_pay_in_thread")
}
