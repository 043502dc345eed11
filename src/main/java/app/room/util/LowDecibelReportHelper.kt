/*
 * Times stretches of low microphone readings for the current user and keeps the loudest low
 * reading for the report sent by LowDecibelReportEventContinuation. A reading at or below minCount
 * starts one main-thread delayed run of reportRunnable, intervalMinutes later. A louder reading
 * cancels that run through resetState. The on/off switch, the threshold and the interval are read
 * from remote config once, when the object is first used.
 */
package app.room.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.config.RemoteConfig
import app.seat.DeferredTaskRunnable
import app.session.UserInfoService

object LowDecibelReportHelper {
    @JvmField
    var reportUserId: String? = null
    @JvmField
    var reportFlag = false
    @JvmField
    var maxDecibelCount = 0
    @JvmField
    var timerStartMillis = 0L
    /**
     * Keeps later low readings from reposting the run, so the delay counts from the first low
     * reading.
     */
    var timerRunning = false
    @JvmField
    var pendingFlag = false

    // 主线程Handler
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val enabled = RemoteConfig.getInstance().getBoolean("low_decibel_report_enable")
    val minCount = RemoteConfig.getInstance().getLong("low_decibel_report_min")
    @JvmField
    val intervalMinutes = RemoteConfig.getInstance().getLong("low_decibel_report_interval")

    @JvmField
    val reportRunnable = DeferredTaskRunnable(1)

    fun onDecibelUpdate(decibelCount: Int, userId: String?) {
        if (!enabled) return
        val selfUserId = UserInfoService.getUserInfo()?.userId
        // Readings for other users are ignored; with nobody logged in, selfUserId is null and only
        // a null userId gets through.
        if (selfUserId == userId) {
            // With minCount 20, a reading of 20 keeps the stretch going and a reading of 21 ends
            // it.
            if (decibelCount <= minCount) {
                // 记录最大分贝数
                if (decibelCount > maxDecibelCount) {
                    maxDecibelCount = decibelCount
                    Log.e("LowDecibelReportHelper", "更新最大值 $decibelCount")
                }

                if (!timerRunning) {
                    Log.e("LowDecibelReportHelper", "分贝数<=20 开始计时 $intervalMinutes 分钟后执行 $userId $decibelCount")

                    timerRunning = true
                    // 启动Handler
                    mainHandler.removeCallbacks(reportRunnable)
                    // With intervalMinutes 5 the run is posted 5 × 60 × 1000 = 300000 ms later.
                    timerStartMillis = System.currentTimeMillis()
                    // 延迟执行
                    mainHandler.postDelayed(reportRunnable, intervalMinutes * 60 * 1000)
                }
            } else {
               Log.e("LowDecibelReportHelper", "分贝数>20 取消计时 $userId $decibelCount")
                resetState()
            }
        }
    }

    /** The user took a seat in room [roomId]: low readings are timed and reported round after round. */
    fun onMic(roomId: String) {
        // The room id is stored in reportUserId, which is the first value sent with the report.
        reportUserId = roomId
        pendingFlag = true
    }

    /** The user left the seat (or the room): nothing more is timed or reported. */
    fun offMic() {
        pendingFlag = false
        reportUserId = null
        resetState()
    }

    /** Whether the user's own microphone is muted, sent with the report. */
    fun setLocalMute(mute: Boolean) {
        reportFlag = mute
    }

    fun resetState() {
        // 取消Handler
        mainHandler.removeCallbacks(reportRunnable)
        timerRunning = false
        maxDecibelCount = 0
        timerStartMillis = 0L
    }
}
