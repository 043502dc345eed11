/*
 * Times the phases of an OkHttp call (DNS, connect, TLS, request and response) for sampled calls
 * and reports them when the call ends. The companion FACTORY decides for each call whether to
 * attach a listener. OkHttp then invokes the overrides in phase order: start callbacks stamp a
 * wall-clock field, and end callbacks write elapsed milliseconds into the shared NetEventModel.
 * Every callback also goes through handleEvent, which appends a timestamped name to eventLog and,
 * on callEnd or callFailed, sends the model as an "HttpPerformanceEvent" report.
 */
package network.performance

import app.util.ExperimentEventHandler
import com.talbetix.soulu.common.config.FirebaseConfig
import com.talbetix.soulu.common.network.performance.NetEventModel
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Locale

/**
 * startNanos is a System.nanoTime() value used only for eventLog offsets; the phase timings use
 * System.currentTimeMillis().
 */
class HttpPerformanceListener(call: Call, val startNanos: Long) : EventListener() {
    var callStartTime: Long = 0
    var dnsStartTime: Long = 0
    var connectStartTime: Long = 0
    var secureStartTime: Long = 0
    var requestStartTime: Long = 0
    var responseStartTime: Long = 0
    /**
     * Compared against millisecond differences, so any stored duration of 60,000 ms or more is
     * written as 0.
     */
    val timeoutNanos: Long = 60_000
    /**
     * eventLog starts with the call's hash code and URL, and handleEvent appends one entry per
     * callback.
     */
    val eventLog = StringBuilder()
        .append(call.hashCode())
        .append(" ")
        .append(call.request().url)
    val model = NetEventModel()
    override fun callEnd(call: Call) {
        super.callEnd(call)
        // Example: callStart at 1,000 and callEnd at 1,450 gives 450. If callStart never ran,
        // callStartTime is 0, the difference is the whole epoch time, and the result becomes 0.
        model.total_time = (System.currentTimeMillis() - callStartTime)
        if (model.total_time >= timeoutNanos) {
            model.total_time = 0
        }
        handleEvent(call, "callEnd")
    }

    override fun callFailed(call: Call, e: IOException) {
        super.callFailed(call, e)
        model.total_time = (System.currentTimeMillis() - callStartTime)
        if (model.total_time >= timeoutNanos) {
            model.total_time = 0
        }
        // extra_msg is overwritten rather than appended, so only the last failure message set
        // before the report is kept.
        model.extra_msg = "callFailed:" + e.message + ";"
        handleEvent(call, "callFailed")
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        callStartTime = System.currentTimeMillis()
        handleEvent(call, "callStart")
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        model.connect_time = (System.currentTimeMillis() - connectStartTime)
        if (model.connect_time >= timeoutNanos) {
            model.connect_time = 0
        }
        // request_time is cleared so that a value from an earlier connection attempt on this call
        // does not carry into the report.
        requestStartTime = System.currentTimeMillis()
        model.request_time = 0
        handleEvent(call, "connectEnd")
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // After a route fails, OkHttp may start another connect attempt, so connect_time and
        // extra_msg describe the latest attempt.
        model.connect_time = (System.currentTimeMillis() - connectStartTime)
        if (model.connect_time >= timeoutNanos) {
            model.connect_time = 0
        }
        model.extra_msg = "connectFailed:" + ioe.message + ";"
        handleEvent(call, "connectFailed")
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        connectStartTime = System.currentTimeMillis()
        handleEvent(call, "connectStart")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        handleEvent(call, "connectionAcquired")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        handleEvent(call, "connectionReleased")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        model.dns_time = (System.currentTimeMillis() - dnsStartTime)
        if (model.dns_time >= timeoutNanos) {
            model.dns_time = 0
        }
        handleEvent(call, "dnsEnd")
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        dnsStartTime = System.currentTimeMillis()
        handleEvent(call, "dnsStart")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        handleEvent(call, "requestBodyEnd")
        // This widens request_time to span from header start to body end, replacing the
        // headers-only value from requestHeadersEnd. handleEvent runs first, but that does not
        // matter because it sends only on callEnd or callFailed.
        model.request_time = (System.currentTimeMillis() - requestStartTime)
        if (model.request_time >= timeoutNanos) {
            model.request_time = 0
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        handleEvent(call, "requestBodyStart")
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        handleEvent(call, "requestFailed")
        model.extra_msg = "requestFailed:" + ioe.message + ";"
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        handleEvent(call, "requestHeadersEnd")
        model.request_time = (System.currentTimeMillis() - requestStartTime)
        if (model.request_time >= timeoutNanos) {
            model.request_time = 0
        }
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        // Measured from callStart until headers begin to be written, so it includes DNS, connect
        // and TLS time.
        model.request_wait_time = (System.currentTimeMillis() - callStartTime)
        requestStartTime = System.currentTimeMillis()
        handleEvent(call, "requestHeadersStart")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        model.response_size = (byteCount)
        // Spans from response header start to body end, replacing the headers-only value from
        // responseHeadersEnd.
        model.response_time = (System.currentTimeMillis() - responseStartTime)
        if (model.response_time >= timeoutNanos) {
            model.response_time = 0
        }
        // This is the gap between the end of the request and the first response header. Example:
        // requestStartTime 2,000, request_time 30 and responseStartTime 2,180 give 150. A negative
        // result is below 60,000 and is kept.
        model.serve_time =
            (responseStartTime - (requestStartTime + model.request_time))
        if (model.serve_time >= timeoutNanos) {
            model.serve_time = 0
        }
        handleEvent(call, "responseBodyEnd")
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        // The stamp from responseHeadersStart is kept; the body start is used only if no header
        // stamp exists.
        if (responseStartTime == 0L) {
            responseStartTime = System.currentTimeMillis()
        }
        handleEvent(call, "responseBodyStart")
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        handleEvent(call, "responseFailed")
        model.extra_msg = "responseFailed:" + ioe.message + ";"
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        model.response_time = (System.currentTimeMillis() - responseStartTime)
        if (model.response_time >= timeoutNanos) {
            model.response_time = 0
        }
        model.http_code = response.code.toLong()
        handleEvent(call, "responseHeadersEnd")
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        responseStartTime = System.currentTimeMillis()
        model.response_time = (0)
        // Time from callStart to the first response header.
        model.response_start_time = (responseStartTime - callStartTime)
        if (model.response_start_time >= timeoutNanos) {
            model.response_start_time = 0
        }
        handleEvent(call, "responseHeadersStart")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        model.secure_time = (System.currentTimeMillis() - secureStartTime)
        if (model.secure_time >= timeoutNanos) {
            model.secure_time = 0
        }
        handleEvent(call, "secureConnectEnd")
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        secureStartTime = System.currentTimeMillis()
        handleEvent(call, "secureConnectStart")
    }

    fun handleEvent(call: Call, name: String) {
        val nowNanos = System.nanoTime()
        eventLog
            .append(" | ")
            .append(String.format(
                Locale.US,
                "%.3f %s", // Seconds since the listener was created, then the event name.
                (nowNanos - startNanos) / 1000000000.0, name))
        // OkHttp ends each call with either callEnd or callFailed, so each listener sends at most
        // one report, keyed by the request URL.
        if (name.equals("callEnd", ignoreCase = true) || name.equals("callFailed", ignoreCase = true)) {
            ExperimentEventHandler.newReport("HttpPerformanceEvent").itemId(call.request().url.toString())
                .netEventModel(model)
                .send()
        }
    }

    companion object {
        @JvmField
        val FACTORY: EventListener.Factory = object : EventListener.Factory {
            override fun create(call: Call): EventListener {
                // Calls that are not sampled get EventListener.NONE, so no timing or report work
                // happens for them.
                if (enableCollect(call)) {
                    return HttpPerformanceListener(call, System.nanoTime())
                }
                return EventListener.NONE
            }
        }

        private fun enableCollect(call: Call): Boolean {
            // The test host string contains the production host string, so the production check
            // alone would also match test URLs.
            val isAdc = call.request().url.toString().let {
                //测试地址
                if (it.contains("test-adc.app-host.example"))
                    return@let true

                //正式地址
                "adc.app-host.example".also { p ->
                    if (it.contains(p)) return@let true
                }
                //远程配置的上报地址
                val hostReport = FirebaseConfig.getHostReport()
                if (it.contains(hostReport))
                    return@let true
                return@let false
            }

            // when(true) takes the first true branch, so order sets priority. Report URLs are
            // never sampled, even on whitelisted devices. Whitelisted devices sample every other
            // call. A core API that misses its draw can still be sampled at the CDN rate if its
            // URL also matches the CDN host. Each isHitRate call makes a fresh random draw.
            return when(true) {
                //adc上报接口不采集
                isAdc -> false
                //白名单设备 直接采集
                HttpPerformanceConfig.isWhiteListDevice() -> true
                //核心接口 按比例采集
                (HttpPerformanceConfig.isCoreApi(call) && HttpPerformanceConfig.isHitRate(HttpPerformanceConfig.getApiRate())) -> true
                //cdn 按比例采集
                (HttpPerformanceConfig.isCdn(call) && HttpPerformanceConfig.isHitRate(HttpPerformanceConfig.getCdnRate())) -> true
                else -> false
            }
        }
    }
}
