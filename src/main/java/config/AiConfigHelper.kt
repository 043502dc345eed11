package config

import app.config.DeviceInfoHolder

/** The AI chat switch kept in [DeviceInfoHolder]. */
object AiConfigHelper {

    /** Forgets the AI switch and its refresh state, e.g. on logout. */
    @JvmStatic
    fun clear() {
        DeviceInfoHolder.aiShow = false
        DeviceInfoHolder.refreshing = false
        DeviceInfoHolder.lastRefreshTime = 0
    }
}
