/*
 * Fetches user config through UserApi and posts a successful body to
 * ChatSwitchLiveData.userConfigLiveData. launch runs this without waiting, in the scope from
 * ScopeProvider, and an optional callback follows each completed request.
 */
package app.config

import app.network2.ApiProvider
import app.network2.UserApi
import coroutine.ScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UserConfigRefreshTask {

    /** Starts [run] in the app-wide scope. */
    @JvmStatic
    fun launch(onComplete: (() -> Any?)?) {
        ScopeProvider.getScope().launch { run(this, onComplete) }
    }

    suspend fun run(scope: CoroutineScope, onComplete: (() -> Any?)?) {
        try {
            val userConfigEntity = ApiProvider.createService(UserApi::class.java).getConfigInfo()
            if (userConfigEntity.isSuccess()) {
                // postValue hands the body to the main thread, so this may run on any dispatcher.
                ChatSwitchLiveData.userConfigLiveData.postValue(userConfigEntity.body)
            }
            // Runs after any response that returns, even when isSuccess is false.
            onComplete?.invoke()
        } catch (e: Exception) {
            // the failure is not reported and the callback is skipped
            scope.hashCode()
            e.toString()
        }
    }
}
