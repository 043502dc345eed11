/*
 * Launches a coroutine in the view model's scope that fetches calling-page info for the current
 * pageName and pageSource from UserApi, then posts the body to callingPageInfo; trace markers
 * bracket the whole request.
 */
package app.freegift

import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import kotlinx.coroutines.launch

fun CallingPageInfoViewModel.getData() = viewModelScope.launch {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$getData\$1")
    try {
        val response = ApiProvider.createService(UserApi::class.java).getCallingPageInfo(
                pageName, pageSource
            )
        // Both a success flag and a non-null body are required; otherwise callingPageInfo keeps
        // its previous value.
        if (response.isSuccess() && response.body != null) {
            callingPageInfo.postValue(response.body!!)
        }
    } catch (e: Exception) {
        // request or response failures are ignored
    }
    // Sits after the catch, so the trace closes whether the request succeeded or threw.
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/viewmodel/CallingPageInfoViewModel\$getData\$1")
}
