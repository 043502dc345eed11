/*
 * Asks the server to update the language through a service built from FriendApi, and swallows any
 * Exception so a failed call still reaches endTrace.
 */
package app.util

import app.network2.ApiProvider
import app.session.FriendApi
import app.trace.TraceLog

suspend fun changeLang() {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/AppHelper\$changeLang\$1\$1")
    try {
        val service = ApiProvider.createService(FriendApi::class.java)
        service.modifyLanguage()
    } catch (e: Exception) {
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/AppHelper\$changeLang\$1\$1")
}
