/*
 * Runs as an authenticator activity with no visible screen. onCreate counts the accounts of the
 * type named by R.string.account_type, adds one through AccountSyncUtils only when that count is
 * zero, then finishes. The method is final, so subclasses cannot change this flow.
 */
package com.talbetix.soulu.common.account.sync

import android.accounts.AccountAuthenticatorActivity
import android.os.Bundle
import account.AccountSyncUtils
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.account.AccountManagerUtils

open class AuthActivity : AccountAuthenticatorActivity() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/account/sync/AuthActivity")
        super.onCreate(savedInstanceState)
        val accountType = getString(R.string.account_type)
        val size = AccountManagerUtils.getAccountsByType(accountType).size
        if (size <= 0) {
            AccountSyncUtils.addAccount(this)
        }
        finish()
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/account/sync/AuthActivity")
    }
}
