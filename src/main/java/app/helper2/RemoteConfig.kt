package app.helper2

import app.util.AppConfigHolder

/**
 * 签名：fun getRemoteConfig(): [SdkApp]
 *
 * 用途：
 * - 获取 [SdkApp] 单例
 */
fun AppConfigHolder.getRemoteConfig(): SdkApp {
    // The receiver is not used, so every holder gets the same instance.
    return SdkApp.getInstance()
}
