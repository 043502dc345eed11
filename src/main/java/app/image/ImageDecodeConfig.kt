package app.image

import android.app.ActivityManager
import android.content.Context
import app.BaseApplication

/** Decoding choices that follow the device's memory: low-memory devices sample bitmaps down faster. */
object ImageDecodeConfig {

    /** Whether the system reports a low-RAM device or is low on memory now. */
    @JvmStatic
    fun isLowMemory(): Boolean {
        val manager = BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return manager.isLowRamDevice || info.lowMemory
    }

    /** Halve the bitmap twice per step when sampling down, on low-memory devices. */
    @JvmStatic
    val useDoubleSampleStep: Boolean by lazy { isLowMemory() }
}
