/*
 * Holds the countdown timer and its start time beyond fragment recreation, with `timeLiveData`
 * carrying displayed values.
 */
package com.talbetix.func.match.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer

class TimeTipDialogViewModel : ViewModel() {

    var timer: Timer? = null

    var startTime: Long = System.currentTimeMillis()

    val timeLiveData = MutableLiveData(System.currentTimeMillis())
}
