/*
 * Shares a visitor sort string between observers of this view model through bus live data.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.ViewModel
import com.talbetix.framework.livedata.BusMutableLiveData

class VisitorSortViewModel : ViewModel() {

    val sortLiveData = BusMutableLiveData<String>()

    /**
     * Returns the same instance as sortLiveData, not a copy.
     */
    fun getSort() : BusMutableLiveData<String>{
        return sortLiveData
    }

}
