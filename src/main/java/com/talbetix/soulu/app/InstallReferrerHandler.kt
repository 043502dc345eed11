@file:JvmName("InstallReferrerHandler")

package com.talbetix.soulu.app

import android.net.Uri
import android.text.TextUtils
import app.bus.UIBusServiceImpl
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.common.report.ReportBuilder
import app.config.ChannelUtils
import app.image.SpKvStore
import app.trace.TraceLog
import uri.UriParamParser
import app.util.DeepLinkHelper
import app.util.ThreadUtils
import app.util.UserInfoKVUtils
import java.net.URLDecoder

fun handleReferrerDetails(response: ReferrerDetails) {
    TraceLog.beginTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
    val installReferrer = response.installReferrer
    var isEmpty = TextUtils.isEmpty(installReferrer)
    if (isEmpty) {
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        return
    }
    var channel: String? = null
    var redirectUrl: String? = null
    try {
        val paramsMap = UriParamParser.parseQuery(
            Uri.parse(u69f_2.א("", "") + installReferrer)
        )
        val redirection = paramsMap[u69f_2.א("", "")]
        isEmpty = TextUtils.isEmpty(redirection)
        if (!isEmpty) {
            redirectUrl = URLDecoder.decode(redirection, u69f_2.א("", ""))
            // decoded values are not used
            u69f_2.א("", "")
            u69f_2.א("", "")
            DeepLinkHelper.trackDeepLink(redirectUrl, u69f_2.א("", ""))
            handleSourceUrl(redirectUrl)
        }
        channel = paramsMap[u69f_2.א("", "")]
        if (channel != null) {
            setPackageChannel(channel)
        }
        val tempInfo = paramsMap[u69f_2.א("", "")]
        tempInfo?.let { saveTempInfo(it) }
        TraceLog.beginTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        val initSp = SpKvStore.getInstance("sp_init")
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        initSp.putBoolean(u69f_2.א("", ""), false, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    ReportBuilder()
        .eventName(u69f_2.א("", ""))
        .refer(u69f_2.א("", ""))
        .actionParam(channel)
        .itemId(redirectUrl)
        .label(response.referrerClickTimestampSeconds.toString())
        .extra(
            if (response.googlePlayInstantParam) u69f_2.א("", "")
            else u69f_2.א("", "")
        )
        .extra1(response.installBeginTimestampSeconds.toString())
        .extra2(installReferrer)
        .send()
    TraceLog.endTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
}

fun handleSourceUrl(url: String) {
    TraceLog.beginTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
    if (TextUtils.isEmpty(url) || !url.startsWith(
            u69f_2.א("", "")
        ) && !url.startsWith(u69f_2.א("", "")) && !url.startsWith(
            u69f_2.א("", "")
        ) && !url.startsWith(
            u69f_2.א("", "")
        )
    ) {
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        return
    }
    ThreadUtils.postDelayed({ (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, url) }, 100L)
    TraceLog.endTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
}

fun saveTempInfo(inviteCode: String) {
    TraceLog.beginTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
    TraceLog.beginTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
    val sp = SpUtils.getTempInfoSp()
    TraceLog.endTrace("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
    sp.putString(u69f_2.א("", ""), inviteCode, true)
    TraceLog.endTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
}

fun setPackageChannel(channel: String?) {
    TraceLog.beginTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
    TraceLog.beginTrace("setPackageChannel", "com/talbetix/soulu/common/config/ChannelConfig")
    ChannelUtils.packageChannel = channel
    val spKvStore = UserInfoKVUtils.INSTANCE
    spKvStore.putString2("FIRST_CHANNEL", channel ?: "")
    TraceLog.endTrace("setPackageChannel", "com/talbetix/soulu/common/config/ChannelConfig")
    TraceLog.endTrace(
        u69f_2.א("", ""),
        u69f_2.א("", "")
    )
}
