/*
 * Decides whether a web page may be loaded or may run a JS bridge command by checking its host
 * against the host list in Config, and reports every decision through ReportBuilder. isSafeUrl
 * returns false only for a null URL or for an http(s) URL whose host matches no entry of a
 * non-empty list. isSafeJsCMD returns false only when the command contains an entry of
 * Config.js_cmd_check_list and the page's host matches no listed host. Both use hostOf and
 * hostMatches for host extraction and comparison.
 */
package com.talbetix.soulu.common.service

import android.content.Context
import android.net.Uri
import config.Config
import app.trace.TraceLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.jsbridge.service.JsUrlSafeCheckService
import com.talbetix.soulu.common.report.ReportBuilder
import java.net.URI

/**
 * Registered with ARouter under this path, so it is obtained through the router as the
 * JsUrlSafeCheckService.
 */
@Route(path = "/common/JsUrlSafeCheckServiceImpl")
class JsUrlSafeCheckServiceImpl : JsUrlSafeCheckService {

    override fun init(context: Context?) {
        TraceLog.beginTrace(
            "init",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
        TraceLog.endTrace(
            "init",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
    }

    override fun isSafeJsCMD(url: String?, cmd: String?, toPage: String?): Boolean {
        TraceLog.beginTrace(
            "isSafeJsCMD",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
        val hosts = Config.config_web_host
        val jsCmdCheckList = Config.js_cmd_check_list

        // Non-http URLs, empty URLs and empty commands return true without a host check; the
        // "http" prefix also covers https.
        if (url.isNullOrEmpty() || !url.startsWith("http") || cmd.isNullOrEmpty()) {
            // String templates turn a null list into the text "null" in the report.
            report(false, toPage, true, url, "$hosts", cmd, "$jsCmdCheckList")
            TraceLog.endTrace(
                "isSafeJsCMD",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            return true
        }

        // This is a case-sensitive substring test: cmd "pay.start" needs checking when the list
        // holds "pay".
        fun needCheck(): Boolean {
            for (checkCmd in jsCmdCheckList.orEmpty()) {
                if (cmd.contains(checkCmd)) {
                    return true
                }
            }
            return false
        }

        fun isEffectiveCMD(): Boolean {
            // An empty host list or check list turns blocking off.
            if (hosts.isNullOrEmpty() || jsCmdCheckList.isNullOrEmpty()) {
                return false
            }
            val currentHost = hostOf(url)
            return if (!needCheck()) {
                false
            } else {
                for (host in hosts) {
                    if (hostMatches(currentHost, host)) {
                        return false
                    }
                }
                true
            }
        }
        // Any exception during the check is reported with its message, and the method returns
        // true.
        val isSafe = try {
            !isEffectiveCMD()
        } catch (e: Exception) {
            val message = e.message
            report(
                false,
                toPage,
                true,
                url,
                "$hosts",
                cmd,
                "$jsCmdCheckList",
                message
            )
            e.printStackTrace()
            TraceLog.endTrace(
                "isSafeJsCMD",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            return true
        }
        report(false, toPage, isSafe, url, "$hosts", cmd, "$jsCmdCheckList", "")
        TraceLog.endTrace(
            "isSafeJsCMD",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
        return isSafe
    }

    override fun isSafeUrl(url: String?, toPage: String?): Boolean {
        TraceLog.beginTrace(
            "isSafeUrl",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
        // A null URL returns false, whereas a non-http one below returns true.
        if (url == null) {
            TraceLog.endTrace(
                "isSafeUrl",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            return false
        }
        if (!url.startsWith("http")) {
            TraceLog.endTrace(
                "isSafeUrl",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            return true
        }
        val hosts = Config.config_web_host
        return try {
            // URI.create throws IllegalArgumentException on malformed input, sending control to
            // the catch block; a null host never matches, so such a URL returns false when hosts
            // are listed.
            val currentHost = URI.create(url).host
            if (hosts.isNullOrEmpty()) {
                report(true, toPage, true, url, "$hosts", null, null)
                TraceLog.endTrace(
                    "isSafeUrl",
                    "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
                )
                return true
            }
            var isSafe = false
            for (host in hosts) {
                if (hostMatches(currentHost, host)) {
                    isSafe = true
                    break
                }
            }
            report(true, toPage, isSafe, url, "$hosts", null, null)
            TraceLog.endTrace(
                "isSafeUrl",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            isSafe
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback repeats the same decision, taking the host from hostOf.
            if (hosts.isNullOrEmpty()) {
                val message = e.message
                report(true, toPage, true, url, "$hosts", null, null, message)
                TraceLog.endTrace(
                    "isSafeUrl",
                    "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
                )
                return true
            }
            var isSafe = false
            val parsedHost = hostOf(url)
            for (host in hosts) {
                if (hostMatches(parsedHost, host)) {
                    isSafe = true
                    break
                }
            }
            report(true, toPage, isSafe, url, "$hosts", null, null)
            TraceLog.endTrace(
                "isSafeUrl",
                "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
            )
            isSafe
        }
    }

    /**
     * Takes java.net.URI's host and falls back to android.net.Uri when URI yields none, as for
     * authorities it can't read as a server name; returns null when URI.create throws.
     */
    private fun hostOf(url: String): String? {
        return try {
            URI.create(url).host ?: Uri.parse(url).host
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Matches exactly or as a subdomain after lowercasing and dropping edge dots, plus spaces from
     * the entry: "Api.Example.com." against ".example.com" compares "api.example.com" with
     * "example.com" and matches through the ".example.com" suffix, while "badexample.com" does not
     * match.
     */
    private fun hostMatches(currentHost: String?, host: String?): Boolean {
        if (currentHost.isNullOrEmpty() || host.isNullOrEmpty()) {
            return false
        }
        val current = currentHost.lowercase().trimEnd('.')
        val allowed = host.lowercase().trim().trimStart('.').trimEnd('.')
        // An entry that is empty after trimming, such as ".", matches nothing.
        if (allowed.isEmpty()) {
            return false
        }
        return current == allowed || current.endsWith(".$allowed")
    }

    /**
     * Sends one event per decision, check_url_safe or check_jscmd_safe, with the verdict as the
     * string "true" or "false" in actionParam, and the URL, hosts, command, command list and error
     * text in extra to extra4.
     */
    fun report(
        isUrl: Boolean,
        referrer: String?,
        isSafe: Boolean,
        url: String?,
        hosts: String?,
        cmd: String? = "",
        cmdList: String? = "",
        errorMsg: String? = ""
    ) {
        TraceLog.beginTrace(
            "report",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
        ReportBuilder()
            .eventName(
                if (isUrl) {
                    "check_url_safe"
                } else {
                    "check_jscmd_safe"
                }
            ).refer(referrer)
            .actionParam(isSafe.toString())
            .extra(url)
            .extra1(hosts)
            .extra2(cmd)
            .extra3(cmdList)
            .extra4(errorMsg).send()
        TraceLog.endTrace(
            "report",
            "com/talbetix/soulu/common/service/JsUrlSafeCheckServiceImpl"
        )
    }

}
