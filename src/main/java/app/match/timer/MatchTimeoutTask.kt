/*
 * Reports a failed dial for the given id and ignores the response. Exceptions are printed and
 * swallowed.
 */
package app.match.timer

import app.match.api.MatchApi
import app.network2.ApiProvider
import com.talbetix.func.match.match.viewmodel.MatchViewModel

suspend fun MatchViewModel.matchTimeoutTask(id: String?) = try {
    ApiProvider.createService(MatchApi::class.java)
        .reportDialFail(
            mapOf(
                "id" to id
            )
        )
    Unit
} catch (e: Exception) {
    e.printStackTrace()
}
