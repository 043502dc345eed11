/*
 * Requests the rocket's contributor rewards for the given rocket level and optional total amount,
 * and passes the data to call only on success. No error handler is set in this block.
 */
package app.lantaren.rocket

import app.network2.TtRetrofitUtils
import app.util.netReq
import app.lantaren.RoomApi
import com.talbetix.soulu.common.data.RocketDialogReward
import kotlinx.coroutines.CoroutineScope
import reward.RewardInfo

suspend fun CoroutineScope.rewardDialogCoroutine(
    rocketId: Long,
    it: RocketDialogReward,
    rewardTotalAmount: Int?,
    call: (RewardInfo) -> Unit
) {
    netReq<RewardInfo> {
        onRequest {
            TtRetrofitUtils.createService(RoomApi::class.java)
                .getRocketContributors(rocketId, it.rocketLevel, rewardTotalAmount)
        }
        onSuccess { data ->
            call(data)
        }
    }
}
