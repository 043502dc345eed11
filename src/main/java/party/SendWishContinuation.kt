/*
 * Sends a wish for the party, setting the loading flags for the call and clearing them in finally
 * on every outcome; failures are posted as error messages.
 */
package party

import app.network2.TtRetrofitUtils
import app.session.UserInfoService
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.party.PartyPlayViewModel
import com.talbetix.soulu.common.data.PartySendWishRequest

/**
 * 发送许愿
 */
suspend fun PartyPlayViewModel.sendWish(wishId: Long, wishType: Int) {
    isLoading = true
    isRefreshing.postValue(true)
    updateCanSend()
    errorMessage.postValue(null)

    try {
        val response = TtRetrofitUtils.createService(RoomApi::class.java)
            .sendPartyWish(PartySendWishRequest(partyId, wishId, wishType))
        if (response.isSuccess()) {
            // The body becomes the new progress, falling back to the current progress and then 0,
            // clamped to 0..100, so a body of 130 posts 100.
            val progressValue = (response.body ?: progress.value ?: 0).coerceIn(0, 100)
            progress.postValue(progressValue)
            fetchPartyInfo(progressValue)
            UserInfoService.refreshAccountInfo()
        } else {
            // Error code 120022 also posts the current time to totalReward before the error
            // message.
            if (response.code == 120022) {
                totalReward.postValue(System.currentTimeMillis())
            }
            errorMessage.postValue(response.message ?: "Send failed")
        }
    } catch (e: Exception) {
        errorMessage.postValue(e.message ?: "Send failed")
    } finally {
        isLoading = false
        isRefreshing.postValue(false)
        updateCanSend()
    }
}
