package com.talbetix.soulu.common.viewmodel

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GiftViewModel : ViewModel() {

    /**
     * Both keys and values may be null.
     */
    val seatPositionMap = HashMap<String?, Rect?>()

    val seatUpdateLiveData = MutableLiveData<Boolean?>()

    /** True while a fly-to-seat gift image plays over the seats. */
    val showGiftPlayImageLiveData = MutableLiveData<Boolean>()

    /**
     * Stays -1 until a room type is assigned.
     */
    var roomType = -1

    /** The gift last chosen in the gift panel; null until one is chosen. */
    var giftId: String? = null

}
