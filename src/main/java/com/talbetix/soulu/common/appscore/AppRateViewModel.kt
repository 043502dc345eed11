package com.talbetix.soulu.common.appscore

import androidx.lifecycle.ViewModel

/**
 * Held in a ViewModel so the value survives configuration changes of the dialog.
 */
class AppRateViewModel : ViewModel() {
    /**
     * Starts false for each new dialog scope.
     */
    var hasRated = false
}
