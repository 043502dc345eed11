/*
 * Keeps the inputs for creating a PK: whether creation is enabled, the chosen rule and the chosen
 * duration. createPk starts the request in viewModelScope, and Factory lets ViewModelProvider
 * build the model.
 */
package com.talbetix.func.lantaren.ui.pk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lantaren.pk.createPkRequest
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import kotlinx.coroutines.launch
import app.BaseApplication
import com.talbetix.func.lantaren.data.PkDuration
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.soulu.R
import java.util.Locale

class CreatePkViewModel : ViewModel() {
    val enabledLiveData = MutableLiveData(false)
    val ruleLiveData = MutableLiveData(
        PkRule.default(BaseApplication.AppHolder.fetchContext())
    )
    /**
     * The default duration is 600 seconds. Its label puts 600 / 60 = 10 into the x_mins string,
     * and Locale.US keeps the number in ASCII digits.
     */
    val durationLiveData = MutableLiveData(
        PkDuration(
            600L,
            String.format(
                Locale.US, BaseApplication.AppHolder.fetchContext().getString(R.string.x_mins), 600L / 60
            )
        )
    )

    /** Sends the new PK of the room with the two teams' seats; the result goes out on the bus. */
    fun createPk(
        roomId: Long?, pkPunishment: String, includedRed: Boolean,
        blueSeats: List<LantaRenSeatEntity>, redSeats: List<LantaRenSeatEntity>
    ) {
        // The request runs in viewModelScope, so clearing this ViewModel cancels it. The ViewModel
        // itself goes to the request along with the seats.
        viewModelScope.launch { createPkRequest(this@CreatePkViewModel, blueSeats, redSeats, roomId, pkPunishment, includedRed) }
    }

    class Factory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a new CreatePkViewModel whatever modelClass asks for, through an unchecked
            // cast to T.
            return CreatePkViewModel() as T
        }
    }
}
