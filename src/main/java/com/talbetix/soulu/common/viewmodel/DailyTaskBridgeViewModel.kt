package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.ViewModel
import flow.createEventFlow

class DailyTaskBridgeViewModel : ViewModel() {
    /**
     * A shared event stream that lets two screens using this view model talk to each other.
     */
    val bridgeHelper = createEventFlow<Any>()
    var isReady = false
}
