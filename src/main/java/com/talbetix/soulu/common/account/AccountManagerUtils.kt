package com.talbetix.soulu.common.account

import android.accounts.Account
import android.accounts.AccountManager
import app.BaseApplication

/** Reads the system accounts the app's authenticator keeps. */
object AccountManagerUtils {

    @JvmStatic
    fun getAccountsByType(accountType: String): Array<Account> =
        AccountManager.get(BaseApplication.context).getAccountsByType(accountType)
}
