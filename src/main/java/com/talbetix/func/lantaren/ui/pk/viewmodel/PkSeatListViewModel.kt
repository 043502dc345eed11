package com.talbetix.func.lantaren.ui.pk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

class PkSeatListViewModel : ViewModel() {
    val seatsLiveData = MutableLiveData<List<LantaRenSeatEntity>>()
    /**
     * Stays null until a caller assigns it.
     */
    var pkId: Long? = null

    /** The room whose PK seats these are (set by the room screen). */
    var roomId: Long = 0L

}
