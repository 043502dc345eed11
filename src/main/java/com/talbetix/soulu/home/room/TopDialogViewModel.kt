/*
 * TopDialogViewModel exposes the room the user tapped in the popup as LiveData, which may post a
 * RoomInfo or null. Factory creates instances.
 */
package com.talbetix.soulu.home.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.trace.TraceLog

class TopDialogViewModel : ViewModel() {

    /** The room whose entry the user tapped in the popup. */
    val goRoomClickInfo = MutableLiveData<RoomInfo?>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/home/room/TopDialogViewModel\$Factory")
            val model = TopDialogViewModel()
            // The cast is unchecked because create ignores modelClass and always builds a
            // TopDialogViewModel.
            @Suppress("UNCHECKED_CAST")
            val result = model as T
            TraceLog.endTrace("create", "com/talbetix/soulu/home/room/TopDialogViewModel\$Factory")
            return result
        }
    }
}
