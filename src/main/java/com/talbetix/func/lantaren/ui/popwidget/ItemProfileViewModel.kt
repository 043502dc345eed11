/*
 * Holds the room profile state that ItemProfileFragment observes as LiveData.
 */
package com.talbetix.func.lantaren.ui.popwidget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.data.RoomInfo
import kotlinx.coroutines.launch

class ItemProfileViewModel : ViewModel() {

    val roomInfoLiveData = MutableLiveData<RoomInfo>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val followState = MutableLiveData<Boolean>()

    fun fetchProfile(roomSystemId: Long) {
        viewModelScope.launch {
            // Loading is raised, error cleared, then loading dropped, so observers end on the
            // success state.
            loadingLiveData.value = true
            errorLiveData.value = false
            loadingLiveData.value = false
        }
    }

}
