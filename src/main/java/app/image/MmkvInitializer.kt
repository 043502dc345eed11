/*
 * Initializes MMKV once under a lock and hands out MMKV-backed SharedPreferences, or plain
 * platform SharedPreferences while initialization has not succeeded. Both getters call initialize
 * first, so a failed attempt is retried, and reported again, on every later call. Each attempt's
 * duration and outcome go into a JSON report posted to the main looper.
 */
package app.image

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.BaseApplication
import app.adapter.DispatchTask
import app.logging.LogUtils
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.json.JSONObject

/**
 * MMKV 初始化与实例获取；MMKV 不可用时回退到 SharedPreferences。
 */
object MmkvInitializer {

    val lock = Any()
    /**
     * Set only after MMKV.initialize returns without throwing. It is volatile so the unlocked
     * check in initialize sees a write made inside the lock.
     */
    @Volatile var initialized = false

    /** 初始化 MMKV（已成功初始化时直接返回），并上报初始化耗时 */
    fun initialize(context: Context) {
        if (initialized) return
        synchronized(lock) {
            // Checked again inside the lock because another thread may have finished
            // initialization while this one waited.
            if (initialized) return
            val mmkvRootDir = context.filesDir.absolutePath + "/mmkv"
            var mmkvLogFlag = "1"
            var mmkvExceptionMsg: String? = null
            val mmkvInitStartTime = System.currentTimeMillis()
            try {
                MMKV.initialize(
                    context,
                    mmkvRootDir,
                    MMKV.LibLoader { libName -> ReLinker.loadLibrary(context, libName) },
                    MMKVLogLevel.LevelInfo,
                )
                initialized = true
            } catch (t: Throwable) {
                // 初始化失败不抛出，调用方回退到 SharedPreferences
                mmkvLogFlag = "0"
                mmkvExceptionMsg = t.message
                LogUtils.errorWithCause("SPKVUtils", "MMKV.initialize error", t)
            } finally {
                // Runs on success and failure alike, so every attempt is reported, with flag "1"
                // or "0".
                reportInitTime(System.currentTimeMillis() - mmkvInitStartTime, mmkvLogFlag, mmkvExceptionMsg)
            }
        }
    }

    /** 获取默认 MMKV 实例，未初始化时回退到 default_sp */
    @JvmStatic
    fun getDefaultPrefs(): SharedPreferences {
        initialize(BaseApplication.AppHolder.fetchContext())
        return if (initialized) {
            MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, "<mmkv-crypt-key>")
        } else {
            BaseApplication.AppHolder.fetchContext().getSharedPreferences("default_sp", Context.MODE_PRIVATE)
        }
    }

    /**
     * 按名称获取 MMKV 实例，未初始化时回退到同名 SharedPreferences。
     * [name] 不要加类型后缀，由 [MmkvSharedPreferences] 内部处理。
     */
    @JvmStatic
    fun getPrefs(name: String): SharedPreferences {
        initialize(BaseApplication.AppHolder.fetchContext())
        return if (initialized) {
            MMKV.mmkvWithID(name, MMKV.SINGLE_PROCESS_MODE, "<mmkv-crypt-key>")
        } else {
            BaseApplication.AppHolder.fetchContext().getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    /**
     * MMKV.initialize 耗时上报。
     * [flag] 成功为 "1"，失败为 "0"；[exceptionMsg] 为失败时的异常信息。
     */
    fun reportInitTime(elapsedMs: Long, flag: String, exceptionMsg: String?) {
        val json = JSONObject()
        json.put("refer", "init_mmkv")
        json.put("label", flag)
        json.put("readtime", elapsedMs.toString())
        json.put("extra", exceptionMsg ?: "")
        // The report is handed to DispatchTask on the main looper after DELAY, i.e. three seconds
        // later, not when initialization ends.
        Handler(Looper.getMainLooper()).postDelayed(DispatchTask(json, 13), DELAY)
    }

    private const val DELAY = 3000L
}
