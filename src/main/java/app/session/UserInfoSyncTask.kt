/*
 * Fetches the current user's admin powers with one request and stores the response body in
 * UserInfoService.myAdminPower, wrapping the request and the store in trace spans; the given scope
 * is not used.
 */
package app.session

import app.network2.TtRetrofitUtils
import app.trace.TraceLog
import kotlinx.coroutines.CoroutineScope

class UserInfoSyncTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/user/UserInfoService\$updateUserInfo\$1")
        // A failed request leaves the admin powers empty
        val superAdminPowers = try {
            val api = TtRetrofitUtils.createService(FriendApi::class.java)
            TraceLog.beginTrace("getSuperAdminPowers\$default", "com/talbetix/soulu/common/user/IUserCommonApi")
            val response = api.getPower("")
            TraceLog.endTrace("getSuperAdminPowers\$default", "com/talbetix/soulu/common/user/IUserCommonApi")
            response
        } catch (e: Exception) {
            null
        }
        val myAdminPowerList = superAdminPowers?.body
        TraceLog.beginTrace("setMyAdminPower", "com/talbetix/soulu/common/user/UserInfoService")
        // Always assigned, so a failed request or a null body replaces any list stored earlier
        // with null.
        UserInfoService.myAdminPower = myAdminPowerList
        TraceLog.endTrace("setMyAdminPower", "com/talbetix/soulu/common/user/UserInfoService")
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/user/UserInfoService\$updateUserInfo\$1")
    }
}
