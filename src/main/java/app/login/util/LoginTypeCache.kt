/*
 * Holds the login method configurations in volatile fields, so values written by a fetching
 * coroutine are visible to other threads. Normal info is accepted only when it has a non-empty bar
 * or round list. It is then also serialized with Gson and stored in key-value storage under
 * NORMAL_LOGIN_TYPE_INFO.
 */
package app.login.util

import app.analytics.LoginChannel
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.login.api.LoginTypeInfo
import com.tencent.mars.xlog.Log
import app.image.JsonUtils

object LoginTypeCache {
    private const val TAG = "LoginTypeUtil"

    // Normal login method configuration
    @Volatile
    var normalLoginTypeInfo: LoginTypeInfo? = null
    //failed login method configuration
    @Volatile
    var failLoginTypeInfo: LoginTypeInfo? = null

    val excludedLoginTypes = listOf(
        LoginChannel.APPLE.value,
        LoginChannel.INS.value,
        LoginChannel.TWITTER.value,
    )


    fun processLoginNormalTypeInfo(loginTypeInfo: LoginTypeInfo?) {
        if (!isResponseDataEmpty(loginTypeInfo)) {
            // The elvis return only satisfies smart casting, because isResponseDataEmpty has
            // already ruled out null here.
            normalLoginTypeInfo = loginTypeInfo ?: return
            Log.i(TAG, "get normal LoginTypeInfo success")
            val json = JsonUtils.getGson().toJson(loginTypeInfo, LoginTypeInfo::class.java)
            Log.i(TAG, "json=$json")
            SpUtils.getKVSp().putString3("NORMAL_LOGIN_TYPE_INFO", json, false)
        } else {
            Log.i(TAG, "get  LoginTypeInfo data empty")
        }
    }

    fun isResponseDataEmpty(loginTypeInfo: LoginTypeInfo?): Boolean {
        return loginTypeInfo == null || (loginTypeInfo.barList.isNullOrEmpty() && loginTypeInfo.roundList.isNullOrEmpty())
    }
}
