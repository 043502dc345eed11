/*
 * Submits the receiver privilege list through the user API and refreshes FeatureFlags only when
 * the response reports success.
 */
package app.session

import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.UserPrivilege
import com.tencent.mars.xlog.Log

/**
 * 提交特权中心信息，成功后刷新，失败时记录错误码和消息。
 */
suspend fun ArrayList<UserPrivilege>.updatePrivilegeCenterInfoCoroutine() {
    // 请求异常时 response 为 null
    val response = try {
        ApiProvider.createService(UserApi::class.java).sitePrivilege(this)
    } catch (e: Exception) { null }
    // A thrown request leaves response null, so the error log prints null for both code and
    // message.
    if (response?.isSuccess() == true) {
        FeatureFlags.refresh()
    } else {
        Log.e("UserInfoEx", "updatePrivilegeCenterInfo error,code=${response?.code},msg=${response?.message}")
    }
}
