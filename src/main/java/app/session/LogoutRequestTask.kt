package app.session

import app.session.FriendApi
import app.network2.ApiProvider

/**
 * Sends the logout request to the server; failures are ignored.
 */
class LogoutRequestTask {
    /**
     * Exceptions are swallowed, so callers never learn whether the server received the logout.
     */
    suspend fun run() {
        try {
            ApiProvider.createService(FriendApi::class.java).logout()
        } catch (_: Exception) {
            // Best-effort, errors are ignored
        }
    }
}
