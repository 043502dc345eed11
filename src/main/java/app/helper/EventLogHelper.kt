package app.helper

import com.tencent.mars.xlog.Log

/** Logs the app's failure events to the app log. */
object EventLogHelper {
    private const val TAG = "EventLogHelper"

    fun logDownloadApkFailEvent(gameId: String) {
        Log.e(TAG, "download apk fail, gameId: $gameId")
    }
}
