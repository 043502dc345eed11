/*
 * Computes a device rating once, when the object is first used, from three inputs: the SDK level,
 * total RAM rounded to gigabytes, and the shorter screen side. isLowPer combines that rating with
 * direct checks for SDK level, memory size and low-RAM mode. s returns a string derived from the
 * hash of the app's first signing signature. sdkVersion is declared above the init block, so it is
 * already set when the init block reads it.
 */
package app.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.BaseApplication
import app.logging.LogUtils
import com.talbetix.soulu.app.MainActivity

object SystemPerformanceUtils {
    /**
     * 获取系统的SDK版本
     */
    val sdkVersion = getSDK()

    /**
     * 系统总RAM(GB)
     */
    val totalMemoryGb: Int

    /**
     * 手机性能评级：SDK版本、RAM、屏幕像素三项得分之和
     */
    val performanceLevel: Int

    /**
     * SDK scoring: SDK 33 gives max(3, -10) + 10 = 13. Any SDK at or below 20 is floored at 0.
     */
    init {
        // 根据 SDK版本、Ram、屏幕分辨率 对手机做好、中、差评级
        val sdkLevel = Math.max(sdkVersion - 30, -10) + 10

        // totalMem is in bytes and is integer-divided down to whole gigabytes before 1 is added. A
        // 7.6 GB device therefore counts as 8.
        val availableMemoryGb = getAvailMemory().totalMem / 1024 / 1024 / 1024 + 1
        totalMemoryGb = availableMemoryGb.toInt()
        // The RAM score already includes the SDK score. With 8 GB and SDK 33 the result is 10 - 4
        // + 13 = 19. Below 2 GB the RAM part is capped at 0, and above 12 GB it rises past 10
        // because the min turns negative.
        val ramLevel = 10 - minOf((12 - availableMemoryGb).toInt(), 10) + sdkLevel

        // 屏幕分辨率 W * H 取短边 (0/5/10)
        val minPixels = minOf(getScreenHeight(), getScreenWidth())
        // A 1080-pixel short side scores 5 and 1440 scores 10. The example above then totals 19 +
        // 5 = 24.
        val resolutionLevel = when {
            minPixels < 860 -> 0
            minPixels in 860..1099 -> 5
            else -> 10
        }
        // 屏幕分辨率也需要纳入考虑范围
        performanceLevel = ramLevel + resolutionLevel
    }

    /**
     * 获取屏幕高 pixels
     */
    private fun getScreenHeight(context: Context = BaseApplication.context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽 pixels
     */
    private fun getScreenWidth(context: Context = BaseApplication.context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 获取SDK版本
     */
    private fun getSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 获取系统内存信息
     */
    private fun getAvailMemory(): ActivityManager.MemoryInfo {
        val manager =
            BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(mi)
        return mi
    }

    /**
     * 低配判定逻辑
     */
    fun isLowPer(): Boolean {
        // Any one condition marks the device as low-end. Because memory is rounded up, a 3.5 GB
        // device counts as 4 and passes the memory check.
        return performanceLevel <= 12 || sdkVersion < 26 || totalMemoryGb < 4 || isAndroidGo()
    }

    /**
     * 是否为Android Go(低配)
     */
    private fun isAndroidGo(): Boolean {
        val systemService =
            BaseApplication.context.packageManager
        // The system feature flag is checked first. The ActivityManager low-RAM flag is consulted
        // only when that flag is absent.
        if (systemService.hasSystemFeature(PackageManager.FEATURE_RAM_LOW)) {
            return true
        }

        val activityManager =
            BaseApplication.context
                .getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        return activityManager.isLowRamDevice
    }


    @SuppressLint("PackageManagerGetSignatures", "QueryPermissionsNeeded")
    fun s(context: MainActivity): String? {
        var s: String?
        try {
            // This returns the decimal text of the first signature's hashCode, or "0" when the
            // signatures are null. An empty array throws at get(0), and the catch then returns "".
            s = (context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures?.get(0)?.hashCode() ?: 0).toString()
        } catch (e: Exception) {
            LogUtils.errorWithCause("BrandUtil", "S", e)
            s = ""
        }
        return s
    }
}
