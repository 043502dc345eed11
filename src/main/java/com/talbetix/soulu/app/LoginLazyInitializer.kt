package com.talbetix.soulu.app

import androidx.fragment.app.Fragment

import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.soulu.login.act.GenderViewModel
import com.talbetix.soulu.message.fragment.MessageFragment
import app.config.AppConfig
import router.Router
import app.trace.TraceLog
import app.util.LanguageHelper

// Lazy factories, chosen by index.
class LoginLazyInitializer(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            Router.getInstance()
            val fragment = Router
                .build(StringDecoder.decode("", ""))
                .navigation() as MessageFragment
            TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            fragment
        }
        1 -> {
            TraceLog.beginTrace(
                "LOGIN_FEED_URL\$lambda\$29",
                "com/talbetix/soulu/common/config/CommonConfigKt"
            )
            val scheme = AppConfig.scheme
            val host = AppConfig.getHost()
            val country = LanguageHelper.getCountry()
            val language = LanguageHelper.getLang()
            val url = "${scheme}://${host}/userFeedBack?country=${country}&lang=${language}&refer=reg_login"
            TraceLog.endTrace(
                "LOGIN_FEED_URL\$lambda\$29",
                "com/talbetix/soulu/common/config/CommonConfigKt"
            )
            url
        }
        2 -> {
            TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            Router.getInstance()
            val fragment = (Router
                .build(StringDecoder.decode("", ""))
                .withString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                .navigation()) as Fragment
            TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment
        }
        3 -> CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        else -> {
            TraceLog.beginTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/login/act/GenderActivity"
            )
            val factory = GenderViewModel.Factory()
            TraceLog.endTrace(
                "viewModel_delegate\$lambda\$0",
                "com/talbetix/soulu/login/act/GenderActivity"
            )
            factory
        }
    }
}
