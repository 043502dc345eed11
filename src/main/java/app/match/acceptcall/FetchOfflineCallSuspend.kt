/*
 * Fetches a pending offline call and turns it into a local incoming call event. If the returned
 * data is valid and has an invite id, the code reports "getOfflineCall" and posts a C2cCallEvent
 * with the data serialized to JSON.
 */
package app.match.acceptcall

import app.match.api.MatchApi
import app.network2.ApiProvider
import com.talbetix.func.match.response.CallResponseViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import app.image.EventBus2
import app.image.JsonUtils

/**
 * Any exception is swallowed silently, so callers get Unit either way.
 */
suspend fun CallResponseViewModel.fetchOfflineCallSuspend() = try {
    ApiProvider.createService(MatchApi::class.java)
        .getOfflineCall()
        .apply {
            // Failed responses, missing data or an empty invite id produce no event.
            if (isSuccess()) body?.getCallMaterData()?.takeIf { it.isValid() && !it.inviteId.isNullOrEmpty() }?.let {
                ReportBuilder()
                    .eventName("getOfflineCall")
                    .itemId(it.userId)
                    .extra1(it.recordId)
                    .extra2(it.inviteId)
                    .send()
                EventBus2.Holder.instance.post(
                    C2cCallEvent(it.inviteId, JsonUtils.toJson(it))
                )
            }
        }
    Unit
} catch (e: Exception) {

}
