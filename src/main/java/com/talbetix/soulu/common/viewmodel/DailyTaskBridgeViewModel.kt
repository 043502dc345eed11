/*
 * Exposes an event flow with one spare buffer slot and a mutable readiness flag.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class DailyTaskBridgeViewModel : ViewModel() {
    val bridgeHelper = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    var isReady = false
}
