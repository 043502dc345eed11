/*
 * Clears all WebView cookies inside a coroutine scope. The block passed to retryOperation returns
 * true when removal finished and false after logging an error. A success event is reported only
 * when removal got through.
 */
package app.util

import app.logging.LogUtils
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.coroutineScope

suspend fun WebViewCookieUtils.clearAllCookies() = coroutineScope {
        retryOperation("clearAllCookies", 1) {
            return@retryOperation try {
                initCookieManager().run {
                    removeAllCookie()
                    Log.i("WebViewCookieUtils", "removeAllCookie completed")
                    // A flush failure is only logged, so removal still counts as success and the
                    // success event is still sent.
                    try {
                        flush()
                        Log.i("WebViewCookieUtils", "flush cookie completed")
                    } catch (e: Exception) {
                        LogUtils.errorWithCause("WebViewCookieUtils", "flush cookie error: ${e.message}", e)
                    }
                }
                ReportBuilder().eventName("clear_all_cookies_success").send()
                true
            } catch (e: Exception) {
                LogUtils.errorWithCause("WebViewCookieUtils", "clearAllCookies error: ${e.message}", e)
                false
            }
        }
        // The scope yields Unit, so callers do not see retryOperation's result.
        Unit
    }
