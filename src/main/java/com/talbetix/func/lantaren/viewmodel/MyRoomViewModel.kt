/*
 * Fetches room info in viewModelScope, caches it through GsonInfoBuffer under a fixed key and
 * posts it to roomInfo. Exceptions and unsuccessful responses leave roomInfo as it was. refresh
 * neither reads nor clears needsRefresh.
 */
package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils

class MyRoomViewModel : ViewModel() {
    val roomInfo = MutableLiveData<RoomInfoHolder?>(null)
    var needsRefresh = true

    fun refresh() {
        viewModelScope.launch {
            val roomInfoHolder = try {
                TtRetrofitUtils.createService(RoomApi::class.java).getRoomInfo(
                    null
                )
            } catch (e: Exception) {
                // Any exception while creating the service or making the call becomes null, so the
                // let block below is skipped.
                null
            }?.let { res ->
                if (res.isSuccess) {
                    val holder = RoomInfoHolder(res.body)
                    // Only a successful response is written to the cache, and that happens before
                    // roomInfo sees it.
                    GsonInfoBuffer.setGsonBufferInfo("my_room_data_info", holder)
                    holder
                } else {
                    null
                }
            }

            // Only a successful response is published
            if (roomInfoHolder != null) {
                roomInfo.postValue(roomInfoHolder)
            }
        }
    }

    class RoomInfoHolder(
        val roomInfo: RoomInfo?
    )
}
