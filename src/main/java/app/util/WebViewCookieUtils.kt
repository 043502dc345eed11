/*
 * Pushes the signed-in user's state into the WebView cookie store for every configured web host.
 * syncLoginCookie gates concurrent runs with an atomic flag, then on an IO coroutine builds an
 * encrypted payload with buildCookieValue and writes it to each domain through
 * setCookiesToDomainsWithRetry. retryOperation wraps the whole sync, each per-domain write and the
 * final flush, so one failure can repeat nested retries. Outcomes are logged and sent as report
 * events.
 */
package app.util

import android.os.Build
import android.webkit.CookieManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import config.Config
import app.crypto.AesHybridUtil
import app.device.DeviceInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.LogUtils
import app.network2.TimeChecker
import app.session.UserInfoService
import app.image.JsonUtils

/**
 * WebView Cookie 同步工具类
 * <p>
 * 特性:
 * - 重试机制（最多 3 次，指数退避）
 * - 分段日志记录操作状态
 * - 错误上报收集
 * - 防重复调用机制
 */
object WebViewCookieUtils {

    private const val TAG = "WebViewCookieUtils"

    /**
     * Passed as maxRetries, so the login sync gets up to four attempts in total.
     */
    private const val MAX_RETRY = 3

    // 防重复调用标志
    private val syncing = AtomicBoolean(false)

    /**
     * 同步登录状态到 H5 Cookie
     * <p>
     * 在 Dispatchers.IO 上执行
     * 防重复调用：使用 AtomicBoolean 防止并发执行
     */
    @JvmStatic
    fun syncLoginCookie() {
        // 防重复调用检查
        if (!syncing.compareAndSet(false, true)) {
            Log.w(TAG, "syncLoginCookie: already syncing, skip this call")
            return
        }

        // The flag is cleared only in this coroutine's finally block, so calls made while a sync
        // is still running are skipped, not queued.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The host list is read on the main thread and then used from the IO thread.
                val domains = withContext(Dispatchers.Main) {
                    Config.config_web_host
                }
                retryOperation("syncLoginCookie", MAX_RETRY) {
                    // A null value comes from a missing token, key or IV, or from an encryption
                    // error; each ends the loop at once with no success or failure report.
                    val value = buildCookieValue()
                    if (value.isNullOrEmpty()) {
                        Log.w(TAG, "syncLoginCookie: cookie value is empty")
                        return@retryOperation true // 空值不需要重试
                    }
                    if (domains.isEmpty()) {
                        Log.w(TAG, "syncLoginCookie: domain list is empty")
                        return@retryOperation true
                    }
                    // The value is built inside the retried block, so each repeat of the sync
                    // rebuilds and re-encrypts it from current session data.
                    val success = setCookiesToDomainsWithRetry(domains, value)

                    if (success) {
                        ExperimentEventHandler.newReport("sync_login_cookie_success")
                            .actionParam("domain_count_${domains.size}")
                            .send()
                    } else {
                        ExperimentEventHandler.newReport("sync_login_cookie_partial_fail")
                            .actionParam("domain_count_${domains.size}")
                            .send()
                    }
                    // False makes retryOperation repeat the whole sync, covering every domain
                    // again, including those that already succeeded.
                    success
                }
            } catch (e: Exception) {
                // Exceptions thrown inside the operation are caught by retryOperation, so this
                // catches errors from the host lookup or the retry machinery itself.
                LogUtils.errorWithCause(
                    TAG,
                    "syncLoginCookie: unexpected error: ${e.message}",
                    e
                )
            } finally {
                // 确保标志被重置
                syncing.set(false)
                Log.d(TAG, "syncLoginCookie: sync completed, flag reset")
            }
        }
    }

    /**
     * 构建 Cookie 值
     */
    fun buildCookieValue(): String? {
        // Every input is read before any check, so the fingerprint and IV lookups run even when
        // the token is missing.
        val h5KeyLiveData = UserInfoService.h5Key.value
        val token = UserInfoService.getH5Token()
        val userId = UserInfoService.getUserInfo()?.userId
        val deviceId = DeviceInfo.getInstance().deviceId
        val brand = Build.BRAND
        val model = Build.MODEL
        var deviceFingerId = HTProtectHelper.getFingerprint()
        val iv = AesHybridUtil.getIvFromMMKV()

        // 参数验证
        if (token.isNullOrEmpty()) {
            Log.w(TAG, "buildCookieValue: token or userId is empty")
            return null
        }

        // KEY 或 IV 缺失属于严重问题，需要监控
        if (h5KeyLiveData.isNullOrEmpty() || iv.isNullOrEmpty()) {
            Log.w(TAG, "buildCookieValue: h5Key is empty")
            // The key is only requested here; this call still returns null, and the sync does not
            // retry because the caller treats null as done.
            UserInfoService.refreshH5Key()
            return null
        }

        // 检查 deviceFingerId 是否过长，超过300个字符可能有问题
        if (deviceFingerId.length > 300) {
            // For example, a 450-character fingerprint is reported with action parameter "450" and
            // then sent as an empty field.
            Log.d(TAG, "buildCookieValue: deviceFingerId is too long ${deviceFingerId.length}")
            ReportBuilder().eventName("sync_login_cookie_deviceFingerId_empty")
                .actionParam(deviceFingerId.length.toString()).send()
            deviceFingerId = "";
        }

        return try {
            // Null device ID, user ID, brand or model become empty strings, so all six keys always
            // appear in the JSON.
            val data: MutableMap<String?, String?> = HashMap()
            data["token"] = token
            data["device_id"] = deviceId ?: ""
            data["user_id"] = userId ?: ""
            data["brand"] = brand ?: ""
            data["model"] = model ?: ""
            data["device_finger_id"] = deviceFingerId

            val plainText = JsonUtils.toJson(data)
            // The JSON text is encrypted with the H5 key and the IV read from MMKV; the result is
            // the cookie value.
            AesHybridUtil.encrypt(plainText, h5KeyLiveData, iv)
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                TAG,
                "buildCookieValue error: ${e.message}",
                e
            )
            null
        }
    }

    /**
     * 为指定域名集合设置 Cookie（带重试）
     * <p>
     * 不同操作使用不同的重试次数
     */
    private suspend fun setCookiesToDomainsWithRetry(
        domainList: List<String>,
        cookieValue: String
    ): Boolean {
        val cookieManager: CookieManager
        try {
            cookieManager = CookieManager.getInstance()
        } catch (e: Exception) {
            LogUtils.errorWithCause(
                TAG,
                "getCookieManager error: ${e.message}",
                e
            )
            // Returning false lets the caller's retry loop try to get the cookie manager again.
            return false
        }
        var successCount = 0
        var failCount = 0

        // 计算过期时间：强制使用 10 年后的时间
        val expiryYears = 10
        // 60 * 60 * 24 * 365 * 10 = 315,360,000 seconds, which still fits in an Int.
        val defaultMaxAge = 60 * 60 * 24 * 365 * expiryYears

        // 使用校准后的时间
        val currentTime = TimeChecker.getCorrectedTimeMillis()
        // Multiplying by 1000L makes the sum a Long; 315,360,000,000 milliseconds would overflow
        // an Int.
        val expiryDate = Date(currentTime + defaultMaxAge * 1000L)
        // Produces a cookie-style expiry such as "Tue, 05 Mar 2036 08:00:00 GMT"; Locale.US keeps
        // day and month names in English.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val expires = sdf.format(expiryDate)

        // Each domain gets up to three attempts and is counted on its own, so one failing host
        // does not stop the others.
        for (domain in domainList) {
            // 为每个域名设置 Cookie，带重试
            // 重试次数为2次
            val success = retryOperation("setCookieForDomain_$domain", 2) {
                (CookieDomainSetter(
                    domain,
                    cookieManager,
                    cookieValue,
                    expires,
                    defaultMaxAge,
                    null
                ) as suspend () -> Boolean).invoke()
            }
            if (success) {
                successCount++
            } else {
                failCount++
            }
        }

        // 刷新 Cookie 到磁盘（带重试，最多3次）
        retryOperation("flushCookies", 3) {
            // The flush result is ignored, so the flush is retried only when it throws.
            cookieManager.flush()
            true
        }

        // The method returns true only when no domain failed; flush failures do not affect the
        // result.
        Log.i(TAG, "setCookiesToDomains completed: success=$successCount, fail=$failCount")
        // 判断是否成功
        return failCount == 0
    }

    /**
     * 带重试的操作执行器
     * <p>
     * - 指数退避策略（1秒、2秒、4秒）
     * - 使用协程兼容的延迟函数
     *
     * @param operationName 操作名称，用于日志记录
     * @param maxRetries 最大重试次数
     * @param operation 要执行的操作
     * @return 操作是否成功
     */
    /** The WebView cookie store. */
    internal fun initCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * Runs the operation up to maxRetries + 1 times and returns true on the first attempt that
     * yields true; a false result and a thrown exception both count as failed attempts.
     */
    internal suspend fun retryOperation(
        operationName: String,
        maxRetries: Int,
        operation: suspend () -> Boolean
    ): Boolean {
        var lastException: Exception? = null

        for (attempt in 0..maxRetries) {
            try {
                // Attempt n waits 2^(n-1) seconds first: attempt 1 waits 1000 ms, attempt 2 waits
                // 2000 ms, attempt 3 waits 4000 ms.
                if (attempt > 0) {
                    // 指数退避：1秒、2秒、4秒
                    val delayMs = (1 shl (attempt - 1)) * 1000L // 2^(n-1) * 1000ms

                    // 使用协程兼容的延迟函数，避免阻塞
                    Log.i(TAG, "$operationName: retry attempt $attempt after ${delayMs}ms delay")
                    delay(delayMs)
                }

                val success = operation()
                if (success) {
                    // A retry-success event is sent only when an earlier attempt failed.
                    if (attempt > 0) {
                        Log.i(TAG, "$operationName: succeeded after $attempt retries")
                        // 记录恢复成功的信息
                        ReportBuilder()
                            .eventName("cookie_operation_retry_success")
                            .actionParam(operationName)
                            .extra("retry_count_$attempt")
                            .send()
                    }
                    return true
                } else {
                    Log.w(TAG, "$operationName: attempt ${attempt + 1} failed")
                }
            } catch (e: Exception) {
                // Only the latest exception is kept, so the final report shows the message from
                // the last attempt that threw.
                lastException = e
                LogUtils.errorWithCause(
                    TAG,
                    "$operationName: attempt ${attempt + 1} threw exception: ${e.message}",
                    e
                )
            }
        }

        // All retries exhausted
        Log.e(TAG, "$operationName: failed after $maxRetries retries")
        // 上报重试耗尽的错误信息
        ReportBuilder()
            .eventName("cookie_operation_all_retries_failed")
            .actionParam(operationName)
            .extra("max_retries_$maxRetries")
            .extra1(lastException?.message ?: "unknown")
            .send()
        // When no attempt threw, the report's extra1 field is "unknown".
        return false
    }
}
