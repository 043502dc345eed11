/*
 * Holds the settings screen's loading flag as a MutableLiveData that the activity both writes and
 * observes.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatSettingViewModel: ViewModel() {

    private val loading = MutableLiveData<Boolean>()

    fun getLoading() : MutableLiveData<Boolean> {
        return loading;
    }
}
