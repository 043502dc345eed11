/*
 * Holds rating state for the dialog; setSubmitting uses postValue, so it can be called from any
 * thread.
 */
package com.talbetix.soulu.common.appscore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppRateViewModel : ViewModel() {
    var hasRated = false

    /** True while a rating is being sent. */
    val submittingLiveData = MutableLiveData(false)

    fun setSubmitting(submitting: Boolean) {
        submittingLiveData.postValue(submitting)
    }
}
