/*
 * Loads the party state and then the wish list on the IO dispatcher while the busy flags are set.
 * Each request has its own try, so a failed state load still lets the wish list load.
 */
package party

import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.party.PartyPlayViewModel
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi

fun PartyPlayViewModel.loadData() {
    viewModelScope.launchExecutor {
        // postValue is used because this block runs on an IO thread.
        isBusy.postValue(true)
        isSubmitting.postValue(true)
        errorMessage.postValue(null)

        var errorMsg: String? = null

        try {
            val response = api.syncState(partyId)
            if (response.isSuccess()) {
                applyPartyInfo(response.body)
            } else {
                errorMsg = response.message ?: "Load info failed"
            }
        } catch (e: Exception) {
            errorMsg = e.message ?: "Load info failed"
        }

        try {
            val roomApi = TtRetrofitUtils.createService(RoomApi::class.java)
            val response = roomApi.getPartyWishList(partyId)
            if (response.isSuccess()) {
                PartyPlayViewModel.updateWishes(this@loadData, (response.body ?: emptyList()).sortedWith(WishComparator()))
            } else if (errorMsg.isNullOrBlank()) {
                errorMsg = response.message ?: "Load wish list failed"
            }
        } catch (e: Exception) {
            if (errorMsg.isNullOrBlank()) {
                errorMsg = e.message ?: "Load wish list failed"
            }
        }

        // The flags are reset and updateCanSend runs whether or not either request failed.
        isBusy.postValue(false)
        isSubmitting.postValue(false)
        updateCanSend()
        if (!errorMsg.isNullOrBlank()) {
            errorMessage.postValue(errorMsg)
        }
    }
}
