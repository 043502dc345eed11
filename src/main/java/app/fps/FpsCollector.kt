/*
 * Counts frames and janky frames for activities that are allowed by a whitelist and a remote
 * switch. It does this by registering itself as a Choreographer frame callback between startFps
 * and stopFps, then sends the session length and counters as a "fpsCollect" event. All state sits
 * in the singleton's mutable fields. startFps resets the counters and sets isCollecting, doFrame
 * updates them on each frame, and stopFps removes the callback, stamps endTime and calls
 * reportFps.
 */
package app.fps

import android.text.TextUtils
import android.view.Choreographer
import app.config.RemoteConfig
import app.trace.TraceLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.report.ReportBuilder

object FpsCollector : Choreographer.FrameCallback {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var frameCount: Long = 0
    @JvmField
    var jankCount: Long = 0
    @JvmField
    var severeJankCount: Long = 0
    // Remote values are in milliseconds; anything at or below one 60 Hz frame falls back to the default
    @JvmField
    var lowThresholdNanos: Long = (RemoteConfig.getInstance()
        .getLong("FPS_OutTimeLow") * 1000000L)
        .run {
            // For example, a remote value of 0 gives 0 ns and falls back to 50 ms, while 100 gives
            // 100,000,000 ns and is kept.
            if (this > 16_000_000) this else 50_000_000
        }
    @JvmField
    var highThresholdNanos: Long = (RemoteConfig.getInstance()
        .getLong("FPS_OutTimeHigh") * 1000000L)
        .run {
            // A remote value of exactly 16 gives 16,000,000 ns, which is not greater than the
            // limit, so it still falls back to 500 ms.
            if (this > 16_000_000) this else 500_000_000
        }
    @JvmField
    var lastFrameNanos: Long = 0
    @JvmField
    var isCollecting: Boolean = false
    @JvmField
    var activityWhitelist: List<String>? = listOf(
        "LantaRenActivity",
        "TUIGroupChatActivity",
        "MainActivity"
    )

    /**
     * Runs after the property initializers above. A non-empty FPS_Activity JSON list replaces the
     * default names, and if parsing yields null, isOpenFps returns false for every activity.
     */
    init {
        val simpleActivityName = RemoteConfig.getInstance().getString("FPS_Activity")
        if (!TextUtils.isEmpty(simpleActivityName)) {
            activityWhitelist = Gson().fromJson(simpleActivityName, object : TypeToken<List<String>>() {}.type)
        }
    }

    @JvmStatic
    fun isOpenFps(activityName: String?): Boolean {
        TraceLog.begin("isOpenFps", "com/talbetix/soulu/common/profiler/FpsCollector")
        // Both the exact simple-name match and the "open_fps" flag are required; a null whitelist
        // counts as closed.
        val open = activityWhitelist?.contains(activityName) == true
                && RemoteConfig.getInstance().getBoolean("open_fps")
        TraceLog.end("isOpenFps", "com/talbetix/soulu/common/profiler/FpsCollector")
        return open
    }

    @JvmStatic
    fun reportFps(activityName: String?) {
        TraceLog.begin("reportFps", "com/talbetix/soulu/common/profiler/FpsCollector")
        val costTime = endTime - startTime
        // Times are in milliseconds, so only sessions longer than 30 s with at least one jank are
        // sent. For example, 45,000 ms with 3 janks is reported, but 20,000 ms is not.
        if (costTime > 30_000 && jankCount > 0) {
            ReportBuilder().eventName("fpsCollect")
                .actionParam(activityName)
                .extra(costTime.toString())
                .extra2(frameCount.toString())
                .extra3(jankCount.toString())
                .extra4(severeJankCount.toString())
                .send()
        }
        TraceLog.end("reportFps", "com/talbetix/soulu/common/profiler/FpsCollector")
    }

    /** Starts counting frames for [activityName] when FPS collection is open for it. */
    @JvmStatic
    fun startFps(activityName: String?) {
        // Prevents a second start from posting another callback or wiping the counters in the
        // middle of a session.
        if (isCollecting || !isOpenFps(activityName)) {
            return
        }
        startTime = System.currentTimeMillis()
        frameCount = 0
        jankCount = 0
        severeJankCount = 0
        // Zero marks that no frame has been seen yet, which doFrame relies on.
        lastFrameNanos = 0
        isCollecting = true
        Choreographer.getInstance().postFrameCallback(this)
    }

    /** Stops counting and reports the session of [activityName]. */
    @JvmStatic
    fun stopFps(activityName: String?) {
        if (!isCollecting) {
            return
        }
        isCollecting = false
        // Removes any pending callback, and the cleared isCollecting stops a running doFrame from
        // posting again.
        Choreographer.getInstance().removeFrameCallback(this)
        endTime = System.currentTimeMillis()
        reportFps(activityName)
    }

    override fun doFrame(frameTimeNanos: Long) {
        TraceLog.begin("doFrame", "com/talbetix/soulu/common/profiler/FpsCollector")
        // On the first frame the gap becomes 0, so that frame is counted but can never be a jank.
        if (lastFrameNanos == 0L) {
            lastFrameNanos = frameTimeNanos
        }
        frameCount++
        val cost = frameTimeNanos - lastFrameNanos
        // With the 50 ms and 500 ms defaults, a 120 ms gap raises only jankCount, while a 600 ms
        // gap raises both, so severeJankCount never exceeds jankCount.
        if (cost > highThresholdNanos) {
            jankCount++
            severeJankCount++
        } else if (cost > lowThresholdNanos) {
            jankCount++
        }
        lastFrameNanos = frameTimeNanos
        if (isCollecting) {
            // 通过Choreographer实现，在每次回调后会自动添加该Callback
            Choreographer.getInstance().postFrameCallback(this)
        }
        TraceLog.end("doFrame", "com/talbetix/soulu/common/profiler/FpsCollector")
    }

}
