/*
 * Builds a CreatePk request from the blue and red seat lists plus the model's chosen duration and
 * rule, sends it through RoomApi, and on success posts a PkSeatsState event with the response body
 * and both seat lists. enabledLiveData is set to true before the request and back to false once it
 * returns or throws. On a failed response the server message is shown as an error toast, while a
 * thrown exception only resets the flag.
 */
package app.lantaren.pk

import app.event4.PkSeatsState
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.CreatePk
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import java.util.Arrays
import app.image.EventBus2

suspend fun createPkRequest(model: CreatePkViewModel, blueSeats: List<LantaRenSeatEntity>, redSeats: List<LantaRenSeatEntity>, roomId: Long?, pkPunishment: String, includedRed: Boolean) {
    val enabledLiveData = model.enabledLiveData
    enabledLiveData.postValue(true)
    try {
        val createPk = CreatePk()
        // Blue always gets seat positions 1, 2, 5, 6 and red 3, 4, 7, 8, whatever seats were
        // passed in.
        val blueList = Arrays.asList(1, 2, 5, 6)
        createPk.blueList = blueList
        createPk.redList = Arrays.asList(3, 4, 7, 8)
        // A seat without a user id puts null into the list as it is.
        val arrayList = ArrayList<String?>()
        // User ids keep the order of blueSeats.
        for (lantaRenSeatEntity in blueSeats) {
            arrayList.add(lantaRenSeatEntity.userId)
        }
        @Suppress("UNCHECKED_CAST")
        createPk.blueUserList = arrayList as List<String>
        val arrayList2 = ArrayList<String?>()
        for (lantaRenSeatEntity2 in redSeats) {
            arrayList2.add(lantaRenSeatEntity2.userId)
        }
        @Suppress("UNCHECKED_CAST")
        createPk.redUserList = arrayList2 as List<String>
        createPk.roomSystemId = roomId
        createPk.pkPunishment = pkPunishment
        // The boolean is sent as 1 or 0.
        createPk.includedRed = if (includedRed) 1 else 0
        val selectedDuration = model.durationLiveData.value
        // With no duration picked, timeConfig is sent as null; the rule below works the same way.
        createPk.timeConfig = if (selectedDuration != null) selectedDuration.id else null
        val selectedRule = model.ruleLiveData.value
        createPk.pkRule = if (selectedRule != null) selectedRule.id else null
        val resp = TtRetrofitUtils.createService(RoomApi::class.java).createPk(createPk)
        // The flag is reset before branching, so both the success and the error path clear it.
        enabledLiveData.postValue(false)
        if (resp.isSuccess()) {
            // Returning here skips the error toast below.
            EventBus2.Holder.instance.post(PkSeatsState(roomId, resp.body, blueSeats, redSeats))
            return
        }
        ToastHelper.showError(resp.message)
    } catch (e: Exception) {
        // No toast on this path; the exception is dropped.
        enabledLiveData.postValue(false)
    }
}
