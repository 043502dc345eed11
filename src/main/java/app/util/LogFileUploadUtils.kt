/*
 * Zips the app's xlog files into the cache directory and uploads the archive with
 * OssUtils.uploadToOss using an STS token, reporting each stage as a "log_upload_event". Runs
 * start from checkAndUpload in one of two ways. An automatic run must pass the "app_log_upload"
 * switch and a 30-minute interval kept in the "log_upload" store. A manual run is triggered by an
 * InviteUploadLogEvent on the event bus. The isChecking flag stops a second run while one is
 * going, and only a successful upload stores the time the interval is measured from.
 */
package app.util

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.bridge.CommonUtils
import app.config.RemoteConfig
import app.image.EventBus2
import app.image.SpKvStore
import app.logging.ProcessNameUtils
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import com.talbetix.soulu.common.report.ReportBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.impl.event.InviteUploadLogEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import java.io.File

object LogFileUploadUtils {

    private val logWhiteList by lazy {
        // The config holds the user ids as a JSON string array; a missing or malformed value is empty.
        runCatching {
            Gson().fromJson<List<String>>(
                RemoteConfig.getInstance().getString("log_white_list"),
                object : TypeToken<List<String>>() {}.type
            )
        }.getOrNull().orEmpty()
    }

    @Volatile
    private var isChecking = false

    /**
     * The subscription is made once, when the object is first used, so invite events are only
     * handled from then on; they are handled on the main thread.
     */
    init {
        EventBus2.Holder.instance.observe(InviteUploadLogEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkAndUpload(isManual = true)
            }
    }

    private fun isNeedUpload(): Boolean {
        val enableUpload = RemoteConfig.getInstance().isEnabled("app_log_upload")
        Log.i(TAG, "isNeedUpload.setting=$enableUpload")
        if (!enableUpload) return false
        // 检查上次上传时间
        val sp = SpKvStore.getInstance("log_upload")
        val lastUploadTime = sp.prefs.getLong("last_app_upload_time", 0L)
        Log.i(TAG, "isNeedUpload.lastUploadTime=$lastUploadTime sp=${System.currentTimeMillis() - lastUploadTime}")
        // Example: with the last upload 1,000,000 ms ago this is false, since the limit is 30 × 60
        // × 1000 = 1,800,000 ms; with no stored time the default 0 lets any current time pass.
        return (System.currentTimeMillis() - lastUploadTime) > (30 * 60 * 1000L)
    }

    fun checkAndUpload(isManual: Boolean) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // 手动上传：门禁放行，走完流程，其他流程按需
            if (!isManual && isNeedUpload().not()) return@launch
            // The lifecycle scope runs on the main thread and nothing suspends between this check
            // and the set below, so a second launch sees the flag and only reports "isLoading".
            if (isChecking) {
                reportLogEvent("isLoading")
                return@launch
            }
            isChecking = true
            reportLogEvent("start")
            uploadAppLog(isManual)
            isChecking = false
        }
    }

    fun isLogUserId(userId: String?): Boolean {
        // The white list is read from remote config once per process, on first use; a null userId
        // is looked up as an empty string.
        return logWhiteList.contains(userId ?: "")
    }

    private const val TAG = "LogFileUploadUtils"

    fun reportLogEvent(eventName: String) {
        ReportBuilder()
            .eventName("log_upload_event")
            .extra(eventName)
            .send()
    }

    /**
     * 上传 xlog
     */
    suspend fun uploadAppLog(isManual: Boolean) {
        val mode = if (isManual) "Manual" else "Auto"
        val processName = ProcessNameUtils.getProcessName(BaseApplication.context)

        val userId = UserInfoService.getUserInfo()?.userId
        // Example: process "app", an automatic run and user "42" give "Android_app_Auto_42.zip";
        // with no user info the id is written as "null".
        val fileName = "Android_${processName}_${mode}_$userId.zip"
        val logDir = "${BaseApplication.context.cacheDir.absolutePath}/$fileName"

        Log.i(TAG, "zip log file start destPath=$logDir")
        val zipRet = CommonUtils.zipLogFiles(logDir)
        if (!zipRet) {
            reportLogEvent("zip log file failed")
            Log.e(TAG, "zip log file failed")
            return
        }
        Log.i(TAG, "zip log file success, start upload")
        var retry = 0
        // Up to three attempts (retry 0, 1 and 2) with no delay between them, each asking for a
        // fresh STS token; after the third failure the method returns without storing an upload
        // time, so the next automatic check may try again.
        while (retry < 3) {
            // a failed token request counts as a failed attempt
            val stsRet = try {
                ApiProvider.createService(UserApi::class.java).getStsToken("AndroidLog")
            } catch (e: Exception) {
                null
            }
            if (stsRet?.isSuccess == true && stsRet.body != null) { // 获取sts token
                val uploadFileResult = OssUtils.uploadToOss(File(logDir), stsRet.body!!, fileName)
                Log.i(TAG, "retry=$retry uploadFileResult: $uploadFileResult")
                if (uploadFileResult != null) {
                    val sp = SpKvStore.getInstance("log_upload")
                    sp.prefs.edit().putLong("last_app_upload_time", System.currentTimeMillis()).apply()
                    reportLogEvent("success")
                    return
                }
            }
            reportLogEvent("err:retry=$retry")
            Log.i(TAG, "retry=$retry")
            retry++
        }
    }
}
