package app.config

import app.network2.RetrofitUtils
import app.network2.UserApi
import kotlinx.coroutines.CoroutineScope

internal object UserConfigRefreshTask {
    suspend fun run(scope: CoroutineScope, onComplete: (() -> Unit)?) {
        try {
            val userConfigEntity = RetrofitUtils.createService(UserApi::class.java).getConfigInfo()
            if (userConfigEntity.isSuccess()) {
                ChatSwitchLiveData.userConfigLiveData.postValue(userConfigEntity.body)
            }
            onComplete?.invoke()
        } catch (e: Exception) {
            // the failure is not reported and the callback is skipped
            scope.hashCode()
            e.toString()
        }
    }
}
