/*
 * Fetches one page of gift records from the gift record API. The caller's cursor is converted into
 * the request, and the response body is returned.
 */
package app.gift.animation

import app.gift.api.GiftRecordApi
import app.network2.TtRetrofitUtils
import app.trace.TraceLog

class UserGiftPostsFetcher {
    suspend fun fetch(cursor: String?): Any {
        TraceLog.beginTrace(
            "invokeSuspend",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$posts\$2"
        )
        // The page size is fixed at 20, and a null or non-numeric cursor is sent as null.
        val response = TtRetrofitUtils.createService(GiftRecordApi::class.java)
            .getUserGiftRecords(
                20,
                cursor?.toLongOrNull()
            )
        TraceLog.endTrace(
            "invokeSuspend",
            "com/talbetix/soulu/calvofen/fragment/UserGiftRecordViewModel\$posts\$2"
        )
        return response.body
    }
}
