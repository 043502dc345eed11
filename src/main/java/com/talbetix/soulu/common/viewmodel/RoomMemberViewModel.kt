package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RoomMemberViewModel : ViewModel() {

    /**
     * No initial value, so observers receive nothing until the first set.
     */
    val memberCountLiveData = MutableLiveData<Int>()

    /** Users online in the room, and the guests among them, as the member pages load them. */
    val onlineNum = MutableLiveData<Int?>()

    val onlineGuestNum = MutableLiveData<Int?>()

    /** Admins in the room and the most it may have. */
    val adminNum = MutableLiveData<Pair<Int, Int>?>()

}
