/*
 * Fetches the login method configuration through LoginApi and hands it to LoginTypeCache when the
 * response succeeds, while failures and exceptions are only logged.
 */
package app.login.util

import app.login.api.LoginApi
import app.network2.ApiProvider
import com.tencent.mars.xlog.Log

object FetchLoginTypeInfoCoroutine {
    private const val TAG = "LoginTypeUtil"

    suspend fun fetchAndUpdateLoginTypeInfo() {
        try {
            val result = ApiProvider.createService(LoginApi::class.java).getLoginTypeInfo()
            Log.i(TAG, "fetchAndUpdateLoginTypeInfo result,code=${result?.code}, body = ${result?.body}")
            if (result != null && result.isSuccess()) {
                // Process normal info
                LoginTypeCache.processLoginNormalTypeInfo(result.body?.normalInfo)

                // Unlike the normal info, this is assigned without an emptiness check, so a null
                // failInfo clears any earlier value.
                LoginTypeCache.failLoginTypeInfo = result.body?.failInfo
            }
        } catch (e: Exception) {
            Log.i(TAG, "getLogin exception,${e.message}")
        }
    }
}
