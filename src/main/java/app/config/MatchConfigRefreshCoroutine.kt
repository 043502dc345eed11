package app.config

import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import kotlinx.coroutines.CoroutineScope

// Coroutine block of the match config refresh: loads the match settings and publishes them when the request succeeds.
val matchConfigRefreshCoroutine: suspend CoroutineScope.() -> Unit = {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/config/MatchConfigHelper\$refreshConfig\$1");
    try {
        val userApi = ApiProvider.createService(UserApi::class.java);
        // A thrown exception is printed and swallowed. A result that is not a success leaves the
        // live data untouched.
        val result = userApi.checkShowMatch();
        if (result.isSuccess()) {
            // postValue hands the body to the main thread, so this works from any dispatcher.
            MatchCallLiveData.getMatchShow().postValue(result.body);
        }
    } catch (e: Exception) {
        e.printStackTrace();
    }
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/config/MatchConfigHelper\$refreshConfig\$1");
}
