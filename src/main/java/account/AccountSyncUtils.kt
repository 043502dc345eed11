package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.talbetix.soulu.R
import com.talbetix.soulu.common.account.AccountManagerUtils

/** Keeps the app's own system account (of type R.string.account_type) that its sync service uses. */
object AccountSyncUtils {

    /** At start: adds the account when none of the app's type exists yet. */
    @JvmStatic
    fun initialize(context: Context) {
        val accountType = context.getString(R.string.account_type)
        if (AccountManagerUtils.getAccountsByType(accountType).isEmpty()) {
            addAccount(context)
        }
    }

    /** Adds the app's account, named after the app; returns whether the system added it. */
    @JvmStatic
    fun addAccount(context: Context): Boolean {
        val account = Account(context.applicationInfo.loadLabel(context.packageManager).toString(), context.getString(R.string.account_type))
        return try {
            AccountManager.get(context).addAccountExplicitly(account, null, null)
        } catch (e: SecurityException) {
            e.printStackTrace()
            false
        }
    }
}
