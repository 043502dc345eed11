package com.talbetix.func.lantaren.ui.pk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer

class PkTimerViewModel : ViewModel() {
    val startTimeLiveData = MutableLiveData(0L)

    /** The time of the timer's latest tick (PkTimerTask). */
    @JvmField
    val elapsedTime = MutableLiveData<Long>()
    var timer: Timer? = null

    /** The PK time of each seated user, in seconds, by user id. */
    val timerLiveData = MutableLiveData<Map<String, Long>>()

    init {
        // The value is posted, not set, so observers may first see 0L before the real start time.
        startTimeLiveData.postValue(System.currentTimeMillis())
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the timer so it does not keep running after the ViewModel is cleared.
        timer?.cancel()
        timer = null
    }
}
