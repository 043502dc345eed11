package com.talbetix.soulu.common.task

import com.talbetix.soulu.common.report.ReportBuilder

/** Reports how much memory the app uses (when it goes to the background). */
object MemoryCollector {
    @JvmStatic
    fun reportMem() {
        val runtime = Runtime.getRuntime()
        val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
        val maxMb = runtime.maxMemory() / (1024 * 1024)
        ReportBuilder().eventName("app_memory").extra(usedMb.toString()).extra1(maxMb.toString()).send()
    }
}
