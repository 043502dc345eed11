/*
 * ARouter provider contract for login, with init, login by type reporting through a three-value
 * callback, and logout.
 */
package com.talbetix.soulu.common.service

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface LoginService : IProvider {
    fun init(activity: ComponentActivity)
    fun login(
        activity: ComponentActivity,
        loginType: Int,
        callback: (String?, Int, String?) -> Unit
    )

    fun logout()
}
