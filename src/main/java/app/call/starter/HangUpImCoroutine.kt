/*
 * Sends the hang-up request on the IO dispatcher and suspends the caller until it ends. Any
 * exception is swallowed.
 */
package app.call.starter

import app.match.api.MatchApi
import app.network2.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通知服务端挂断通话，请求失败时忽略
 */
suspend fun hangUpIM(id: String?, type: String?, activateDnd: Boolean?) {
    withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf("id" to id, "type" to type).apply {
                // activateDnd is added only when it is not null, as a string, so true is sent as
                // "true".
                activateDnd?.let { put("activateDnd", it.toString()) }
            }
            ApiProvider.createService(MatchApi::class.java).hangUpCall(params)
        } catch (e: Exception) {
        }
    }
}
