package com.talbetix.func.lantaren.ui.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity

/**
 * The Int parameter is ignored; the no-arg constructor and the factory both pass 0.
 */
class SeatTagViewModel(@Suppress("UNUSED_PARAMETER") reserved: Int) : ViewModel() {

    constructor() : this(0)

    /**
     * All three streams start with no value until something posts to them.
     */
    val tagToggle = BusMutableLiveData<Boolean>()

    val tagResult = BusMutableLiveData<ResponseEntity<Boolean>>()

    val tagUpdateResult = BusMutableLiveData<ResponseEntity<Boolean>>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SeatTagViewModel(0) as T
        }
    }

}
