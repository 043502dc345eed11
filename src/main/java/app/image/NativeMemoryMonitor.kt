/*
 * Singleton that drives the periodic memory check and gathers the numbers it reports.
 * startMonitoring sets isRunning, creates a main-looper Handler and posts a MemoryMonitorTask,
 * which calls collectSnapshot on each pass and re-posts itself through handler. collectSnapshot
 * merges Debug native heap sizes, Runtime Java heap sizes, ActivityManager PSS and memory stats,
 * and the VmRSS, VmSize and VmHWM lines of /proc/self/status into one MemorySnapshot. A source
 * that throws or has no value leaves its fields at 0. isRunning, handler and svgaInstances are
 * public state that the task reads.
 */
package app.image

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.tencent.mars.xlog.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Native 内存监控工具
 *
 * 用于监控 Native 内存、Graphics 内存和 SVGA 实例泄漏
 *
 */
object NativeMemoryMonitor {
    // 监控配置
    const val MONITOR_INTERVAL = 5000L      // 监控间隔：5秒
    /**
     * Compared in MB against allocated native heap and against graphics kB divided by 1024.
     */
    const val MEMORY_THRESHOLD_MB = 300     // 阈值：300MB

    // SVGA 实例追踪（不保存强引用）
    val svgaInstances = ConcurrentHashMap<Int, SvgaInstanceInfo>()

    /**
     * When true, startMonitoring returns early; when false, the task returns without re-posting.
     */
    var isRunning = false
    /**
     * Stays null until startMonitoring; the task posts through ?. so no re-post happens while it
     * is null.
     */
    var handler: Handler? = null
    /**
     * Holds the single task instance that the handler re-posts.
     */
    private var monitorTask: MemoryMonitorTask? = null

    /**
     * 内存快照
     */
    data class MemorySnapshot(
        val nativeHeapSize: Long,
        val nativeHeapAllocated: Long,
        val nativeHeapFree: Long,
        val javaMax: Long,
        val javaUsed: Long,
        // PSS 详细内存
        val pss: Long,              // 总 PSS
        val graphics: Long,         // Graphics 内存（核心指标！）
        val glMtrack: Long,         // OpenGL 内存
        val eglMtrack: Long,        // EGL 内存
        val nativePss: Long,        // Native Heap PSS
        val dalvikPss: Long,        // Dalvik Heap PSS
        // VmRSS 内存（系统级指标）
        val vmRss: Long,            // 实际物理内存占用
        val vmSize: Long,           // 虚拟内存总大小
        val vmHwm: Long,            // 物理内存峰值
        val timestamp: Long
    )

    /**
     * SVGA 实例信息
     */
    data class SvgaInstanceInfo(
        var debugInfo: String? = null,
        var isPaused: Boolean = false
    )

    /**
     * 启动监控
     */
    fun startMonitoring(context: Context) {
        /**
         * A second call only logs a warning, so at most one task loop is started from here.
         */
        if (isRunning) {
            Log.w("NativeMemory", "监控已在运行中")
            return
        }

        isRunning = true
        /**
         * Because of the main looper, every run, including the ActivityManager query and the /proc
         * read, executes on the main thread.
         */
        handler = Handler(Looper.getMainLooper())

        /**
         * The task keeps the application context, not the context passed in.
         */
        monitorTask = MemoryMonitorTask(context.applicationContext)
        handler?.post(monitorTask!!)

        Log.i("NativeMemory", "✅ 开始监控内存，间隔: ${MONITOR_INTERVAL}ms，阈值: ${MEMORY_THRESHOLD_MB}MB")
    }


    /**
     * 获取内存快照
     */
    fun collectSnapshot(context: Context): MemorySnapshot {
        // Debug returns bytes; two integer divisions floor to whole MB, e.g. 52,428,800 becomes
        // 50.
        val nativeHeapSize = Debug.getNativeHeapSize() / 1024 / 1024
        val nativeHeapAllocated = Debug.getNativeHeapAllocatedSize() / 1024 / 1024
        val nativeHeapFree = Debug.getNativeHeapFreeSize() / 1024 / 1024

        val runtime = Runtime.getRuntime()
        val javaMax = runtime.maxMemory() / 1024 / 1024
        // Each term is floored before subtracting: total 100.9 MB becomes 100 and free 20.5 MB
        // becomes 20, so javaUsed is 80.
        val javaUsed = runtime.totalMemory() / 1024 / 1024 - runtime.freeMemory() / 1024 / 1024

        // 收集详细的 PSS 内存信息
        val detailedMemory = try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = am.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))
            // Only one pid is requested, so at most the first entry is relevant; a null or empty
            // result falls to the all-zero branch.
            val info = memoryInfo?.firstOrNull()

            if (info != null) {
                // getMemoryStat gives kB as a string; a missing or non-numeric value becomes 0.
                val graphics = info.getMemoryStat("summary.graphics")?.toLongOrNull() ?: 0L
                val gl = info.getMemoryStat("summary.gl")?.toLongOrNull() ?: 0L
                val eglGl = info.getMemoryStat("summary.private-other")?.toLongOrNull() ?: 0L

                // Example: summary.graphics at 0 with gl 10240 and private-other 5120 gives
                // graphics 15360 kB, while glMtrack and eglMtrack keep 10240 and 5120.
                DetailedMemory(
                    totalPss = info.totalPss.toLong(),
                    nativePss = info.nativePss.toLong(),
                    dalvikPss = info.dalvikPss.toLong(),
                    // 没有 summary.graphics 时用 GL 与 private-other 之和代替
                    graphics = if (graphics == 0L) gl + eglGl else graphics,
                    glMtrack = gl,
                    eglMtrack = eglGl
                )
            } else {
                DetailedMemory()
            }
        } catch (e: Exception) {
            Log.e("NativeMemory", "获取详细内存信息失败: ${e.message}")
            // Any exception is logged and the PSS and graphics fields become 0 through the
            // DetailedMemory defaults.
            DetailedMemory()
        }

        // 收集 VmRSS 内存信息（从 /proc/self/status）
        val vmMemory = mutableMapOf<String, Long>()
        // A read failure is logged and the Vm values fall back to 0 below.
        try {
            java.io.BufferedReader(java.io.FileReader("/proc/self/status")).use { reader ->
                reader.lineSequence().forEach { line ->
                    when {
                        // Matching is by line prefix; if a prefix occurred twice, the later line
                        // would overwrite the map entry.
                        line.startsWith("VmRSS:") -> {
                            vmMemory["VmRSS"] = parseMemoryKb(line)
                        }
                        line.startsWith("VmSize:") -> {
                            vmMemory["VmSize"] = parseMemoryKb(line)
                        }
                        line.startsWith("VmHWM:") -> {
                            vmMemory["VmHWM"] = parseMemoryKb(line)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("NativeMemory", "读取 /proc/self/status 失败: ${e.message}")
        }

        // Values stay in kB here; MemoryMonitorTask divides them to MB when printing.
        val vmRss = vmMemory["VmRSS"] ?: 0L
        val vmSize = vmMemory["VmSize"] ?: 0L
        val vmHwm = vmMemory["VmHWM"] ?: 0L

        // The timestamp is wall-clock milliseconds taken after all sources are read.
        return MemorySnapshot(
            nativeHeapSize = nativeHeapSize,
            nativeHeapAllocated = nativeHeapAllocated,
            nativeHeapFree = nativeHeapFree,
            javaMax = javaMax,
            javaUsed = javaUsed,
            pss = detailedMemory.totalPss,
            graphics = detailedMemory.graphics,
            glMtrack = detailedMemory.glMtrack,
            eglMtrack = detailedMemory.eglMtrack,
            nativePss = detailedMemory.nativePss,
            dalvikPss = detailedMemory.dalvikPss,
            vmRss = vmRss,
            vmSize = vmSize,
            vmHwm = vmHwm,
            timestamp = System.currentTimeMillis()
        )
    }


    /**
     * 详细内存信息数据类
     */
    private data class DetailedMemory(
        val totalPss: Long = 0,
        val nativePss: Long = 0,
        val dalvikPss: Long = 0,
        val graphics: Long = 0,
        val glMtrack: Long = 0,
        val eglMtrack: Long = 0
    )

    /**
     * 解析 /proc/self/status 中的内存值（单位：kB）
     */
    private fun parseMemoryKb(line: String): Long {
        /**
         * Every non-digit is stripped, e.g. "VmRSS:   123456 kB" gives 123456; a line with no
         * digits gives 0.
         */
        val numState = line.replace(Regex("[^0-9]"), "")
        return numState.toLongOrNull() ?: 0L
    }
}
