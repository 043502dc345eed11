/*
 * Sends one low-decibel report built from LowDecibelReportHelper's reportUserId, mute flag and
 * loudest low reading, logging any exception instead of passing it to the caller.
 */
package app.room.util

import android.util.Log
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi

object LowDecibelReportEventContinuation {
    suspend fun reportEvent() {

        try {
            val api = TtRetrofitUtils.createService(RoomApi::class.java)
            val response = api.reportLowDecibel(LowDecibelReportHelper.reportUserId, if (LowDecibelReportHelper.reportFlag) "1" else "0", LowDecibelReportHelper.maxDecibelCount.toString())
            response.code
        } catch (e: Exception) {
            Log.e("LowDecibelReportHelper", "reportEvent exception: ${e.message}")
        }
    }
}
