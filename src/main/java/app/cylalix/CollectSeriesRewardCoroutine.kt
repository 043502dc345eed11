/*
 * Sends a collect request for one gift series and, on success, posts a TextResult carrying the
 * view model's user id on the event bus. Then it launches a reload of the gift series in the view
 * model's scope. The reload is launched and not awaited, so this function returns before new data
 * arrives, and the inner trace markers time only the launch.
 */
package app.cylalix

import androidx.lifecycle.viewModelScope
import app.image.EventBus2
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.trace.TraceLog
import app.user.model.TextResult
import com.talbetix.soulu.user.ui.me.GiftWallViewModel
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

object CollectSeriesRewardCoroutine {
    suspend fun collectSeriesReward(seriesId: String, viewModel: GiftWallViewModel) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$collectGiftSeriesReward\$1")
        val entity = try {
            // The request body is a one-entry map keyed "seriesId"; a failure here or in the call
            // yields null, which skips the event post.
            val params: MutableMap<String, String> = LinkedHashMap()
            params["seriesId"] = seriesId
            ApiProvider.createService(UserApi::class.java).collectGiftSeries(body = params);
        } catch (e: Exception) {
            null
        }
        if (entity != null && entity.isSuccess) {
            EventBus2.Holder.instance.post(TextResult(viewModel.getUserId()))
        }
        // The series list is reloaded whether or not the reward was collected.
        TraceLog.beginTrace("getGiftSeriesData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        // The reload runs as its own coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared, not when this call ends.
        viewModel.viewModelScope.launch {
            GiftSeriesDataCoroutine.getGiftSeriesData(viewModel)
        }
        TraceLog.endTrace("getGiftSeriesData", "com/talbetix/soulu/user/ui/me/GiftWallViewModel")
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/me/GiftWallViewModel\$collectGiftSeriesReward\$1")
    }
}
