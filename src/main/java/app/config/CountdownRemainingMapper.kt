package app.config

import app.trace.TraceLog

/**
 * Maps a countdown tick to the time left: [totalMillis] minus the tick value.
 */
class CountdownRemainingMapper(val totalMillis: Long) : Function1<Long, Long> {
    override fun invoke(it: Long): Long {
        TraceLog.beginTrace("startcountDownTimer\$lambda\$4", "com/talbetix/soulu/common/config/RechargeTimeManager");
        // With totalMillis 60000 and tick 15000 the result is 45000. There is no clamping, so a
        // tick past the total gives a negative value.
        val result: Long = totalMillis - it
        TraceLog.endTrace("startcountDownTimer\$lambda\$4", "com/talbetix/soulu/common/config/RechargeTimeManager");
        return result
    }
}
