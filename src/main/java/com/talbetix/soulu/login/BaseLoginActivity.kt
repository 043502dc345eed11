/*
 * Base class for login screens. It fetches a LoginService through ARouter on first use and calls
 * its init with the activity during onCreate. It can open PhoneLoginActivity with type 2, and it
 * sends login-page report events labelled with traceId.
 */
package com.talbetix.soulu.login

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.LoginService
import com.talbetix.soulu.login.act.PhoneLoginActivity
import java.util.UUID

open class BaseLoginActivity : BaseActivity() {
    val loginService: LoginService by lazy {
        ARouter.getInstance().build("/login_lib/LoginServiceImpl").navigation() as LoginService
    }

    /**
     * Stays null until the first fb_click or google_click report, so earlier events carry a null
     * label. Later events reuse the current id until the next such click replaces it.
     */
    var traceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to loginService, so the lazy ARouter lookup and the cast run
        // here.
        loginService.init(this)
    }

    /**
     * 打开绑定手机号页面
     */
    fun openBindPhonePage() {
        PhoneLoginActivity.start(
            context = this,
            type = 2
        )
    }

    fun report(event: String) {
        // A new trace id starts with each third-party login attempt
        if (event == "fb_click" || event == "google_click") {
            traceId = UUID.randomUUID().toString()
        }
        ReportBuilder()
            .eventName(event)
            .refer("login")
            .extra(null)
            .extra1(null)
            .extra2(null)
            .extra3(null)
            .label(traceId)
            .send()
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val DEFAULT_MODE = 0
    }
}
