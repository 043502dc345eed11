package task

import app.network.GameApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.task.GameEnterConfig

/** Asks the server for the game center and shows the game entry when it holds any game. */
class GameEnterConfigFetch {

    suspend fun doRequestResponse() {
        val response = try {
            ApiProvider.createService(GameApi::class.java).fetchGameCenter("home")
        } catch (e: Exception) {
            null
        }
        // A failed request leaves the entry as it was and is asked again on the next resume.
        if (response == null || !response.isSuccess) return
        GameEnterConfig.init = true
        GameEnterConfig.getShowGameEnter().postValue(!response.body.isNullOrEmpty())
    }
}
