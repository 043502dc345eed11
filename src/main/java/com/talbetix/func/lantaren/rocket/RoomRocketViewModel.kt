/*
 * Loads a room's rocket state and task list and exposes them through LiveData, with loadStatus
 * tracking each request. loadData fetches both through one API service and marks one rocket level
 * as selected before posting it. Only the rocket call decides whether the load succeeds. Factory
 * passes in the starting type and room id, and currentType can be changed before a later loadData
 * to fetch another type.
 */
package com.talbetix.func.lantaren.rocket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RocketInfo
import com.talbetix.func.lantaren.data.RocketTaskItem
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.launch

class RoomRocketViewModel(
    private val initialType: Int?,
    private val roomId: Long?
) : ViewModel() {

    val rocketInfo = MutableLiveData<RocketInfo?>(null)
    val loadStatus = MutableLiveData(0) // 0 loading, 1 success, -1 fail
    val taskList = MutableLiveData<List<RocketTaskItem>>(emptyList())
    /**
     * Set to the current time only after a successful rocket response.
     */
    var lastUpdateTime = 0L
    var currentType: Int? = initialType

    fun loadData() {
        viewModelScope.launch {
            loadStatus.postValue(0)
            try {
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                val rocketResult = api.getRocketInfo(roomId?.toString(), currentType)
                // The two requests run one after the other; an exception from either is caught
                // below and fails the whole load.
                val taskResult = api.getRocketTaskList(roomId?.toString())
                
                if (rocketResult.isSuccess && rocketResult.body != null) {
                    lastUpdateTime = System.currentTimeMillis()
                    rocketInfo.postValue(handleSelectIndex(rocketResult.body))


                    // A failed task request does not fail the load; it just posts an empty list.
                    if (taskResult.isSuccess) {
                        taskList.postValue(taskResult.body?.taskList ?: emptyList())
                    } else {
                        taskList.postValue(emptyList())
                    }

                    loadStatus.postValue(1)
                } else {
                    // On failure rocketInfo and taskList keep their previous values.
                    loadStatus.postValue(-1)
                    ToastHelper.showText(rocketResult.message ?: ResourceHelper.getStr(R.string.network_error_code))
                }
            } catch (e: Exception) {
                ToastHelper.showStringResToast(R.string.network_error_code)
                e.printStackTrace()

                loadStatus.postValue(-1)
            }
        }
    }

    /**
     * Picks the first level whose openStatus is 0, or the last level when none is 0. For statuses
     * [1, 0, 0] the index is 1, and for [1, 1, 1] it is 2. A null or empty list gives 0. It
     * changes the given object and returns that same object.
     */
    private fun handleSelectIndex(rocketInfo: RocketInfo): RocketInfo {
        var selectedIndex = 0
        rocketInfo.levelList?.let {
            if (it.isNotEmpty()) {
                selectedIndex = it.indexOfFirst { it.openStatus == 0 }
                if (selectedIndex == -1) {
                    selectedIndex = it.size - 1
                }
            }
        }
        rocketInfo.selectedIndex = selectedIndex
        rocketInfo.levelList?.forEachIndexed { index, rocketLevel ->
            rocketLevel.isSelected = index == selectedIndex
        }
        return rocketInfo
    }

    class Factory(private val initialType: Int?, private val roomId: Long?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; the unchecked cast returns a RoomRocketViewModel for whatever
            // class is requested.
            return RoomRocketViewModel(initialType, roomId) as T
        }
    }
}
