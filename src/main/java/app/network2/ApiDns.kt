/*
 * Resolves host names for OkHttp: any host containing the configured API host goes to the
 * configured server IP when one is set, and other hosts use system DNS. An UnknownHostException on
 * that path triggers one more resolution of the same IP, while for other hosts it is rethrown.
 */
package app.network2

import app.config.AppConfig
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * API 域名优先解析到配置的 IP
 */
class ApiDns : Dns {
    companion object {
        /**
         * Created on first access; the default lazy mode is synchronized, so all threads share one
         * instance.
         */
        val INSTANCE by lazy { ApiDns() }
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val apiIp = AppConfig.getServerApiIp()

        return try {
            if (hostname.contains(AppConfig.getHost()) && apiIp.isNotEmpty()) {
                // 如果是我们的API域名，强制使用配置的IP
                InetAddress.getAllByName(apiIp).toList().also {
                    it.forEach { address ->
                        address.toString() // 只为了触发toString，无实际作用
                    }
                }
            } else {
                // 其他域名使用系统DNS
                Dns.SYSTEM.lookup(hostname)
            }
        } catch (e: UnknownHostException) {
            // 解析失败时，API域名改用配置的IP重试
            if (hostname.contains(AppConfig.getHost()) && apiIp.isNotEmpty()) {
                InetAddress.getAllByName(apiIp).toList()
            } else {
                throw e
            }
        }
    }
}
