package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RoomMemberViewModel : ViewModel() {

    /**
     * No initial value, so observers receive nothing until the first set.
     */
    val memberCountLiveData = MutableLiveData<Int>()

}
