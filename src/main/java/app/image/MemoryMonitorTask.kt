/*
 * Runnable that samples process memory through NativeMemoryMonitor.collectSnapshot and, when
 * allocated native heap or graphics memory is above MEMORY_THRESHOLD_MB, logs an error followed by
 * a multi-line breakdown. It reads the isRunning flag, svgaInstances map and handler shared on
 * NativeMemoryMonitor, and re-posts itself on that handler, so once startMonitoring has posted one
 * instance it repeats every MONITOR_INTERVAL. During an over-threshold pass with little free
 * native heap it also clears Glide's memory cache.
 */
package app.image

import android.content.Context
import com.bumptech.glide.Glide
import app.BaseApplication
import com.tencent.mars.xlog.Log

/**
 * 内存监控任务
 *
 */
class MemoryMonitorTask(private val context: Context?) : Runnable {
    override fun run() {
        // When monitoring is not running, this returns before the re-post at the end, which is
        // what stops the loop.
        if (!NativeMemoryMonitor.isRunning) return

        val snapshot = NativeMemoryMonitor.collectSnapshot(context!!)

        // 检查是否超过阈值
        val graphicsMB = snapshot.graphics / 1024
        // Already in MB, because collectSnapshot converts the native heap figures, while graphics
        // arrives in kB and needs the division above.
        val nativeAllocatedMB = snapshot.nativeHeapAllocated

        // Example: native 350 MB and graphics 204800 kB (200 MB) log, because 350 > 300; 300 MB
        // exactly does not, since the comparison is strict.
        val shouldLog = (nativeAllocatedMB > NativeMemoryMonitor.MEMORY_THRESHOLD_MB) ||
            (graphicsMB > NativeMemoryMonitor.MEMORY_THRESHOLD_MB)

        if (shouldLog) {
            Log.e(
                "NativeMemory",
                "⚠️ 内存过高: Native=${nativeAllocatedMB}MB, Graphics=${graphicsMB}MB " +
                    "(阈值: ${NativeMemoryMonitor.MEMORY_THRESHOLD_MB}MB)"
            )

            // 打印详细信息
            val snap = NativeMemoryMonitor.collectSnapshot(context)
            // Counts entries in the shared svgaInstances map at this moment.
            val activeCount = NativeMemoryMonitor.svgaInstances.size

            val details = buildString {
                appendLine("📊 内存状态:")
                appendLine("  Native Heap: ${snap.nativeHeapAllocated}MB / ${snap.nativeHeapSize}MB (free: ${snap.nativeHeapFree}MB)")
                appendLine("  Java Heap: ${snap.javaUsed}MB / ${snap.javaMax}MB")
                appendLine("  ─────────────────────────")
                appendLine("  📈 PSS 详细:")
                // PSS and memory stats come in kB, so /1024 truncates to whole MB, e.g. 153600 kB
                // prints 150MB.
                appendLine("    Total PSS: ${snap.pss / 1024}MB")
                appendLine("    Native PSS: ${snap.nativePss / 1024}MB")
                appendLine("    Dalvik PSS: ${snap.dalvikPss / 1024}MB")
                appendLine("  ─────────────────────────")
                appendLine("  🎨 Graphics:")
                appendLine("    Graphics: ${snap.graphics / 1024}MB")
                appendLine("    GL: ${snap.glMtrack / 1024}MB")
                appendLine("    EGL: ${snap.eglMtrack / 1024}MB")
                appendLine("  ─────────────────────────")
                appendLine("  🎬 SVGA: $activeCount 播放中, 0 已暂停")
                appendLine("  ─────────────────────────")
                // The Vm values are parsed from kB lines of /proc/self/status and converted the
                // same way.
                appendLine("  VmRSS: ${snap.vmRss / 1024}MB (实际物理内存)")
                appendLine("  VmHWM: ${snap.vmHwm / 1024}MB (物理内存峰值)")
                append("  VmSize: ${snap.vmSize / 1024}MB (虚拟内存)")
            }

            Log.w("NativeMemory", details)

            // 如果内存极低，清理缓存
            if (snapshot.nativeHeapFree < 20) {
                // This uses the first snapshot's free native heap in MB and only runs inside the
                // over-threshold branch.
                Glide.get(BaseApplication.context).clearMemory()
            }
        }

        // 继续监控
        NativeMemoryMonitor.handler?.postDelayed(this, NativeMemoryMonitor.MONITOR_INTERVAL)
    }
}
