/*
 * Fetches user equipment action data for a type from BackpackApi and exposes it as LiveData,
 * together with loading, error, last-update time and current selection. loadData runs in
 * viewModelScope and first raises isLoading and clears isError. On success it stamps the time,
 * posts the body and clears the selection, while a failed response or an exception only sets
 * isError. The constructor also stamps the time, so observers see a nonzero time before any load
 * finishes.
 */
package com.talbetix.func.backpack.list.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.backpack.api.BackpackApi
import com.talbetix.func.backpack.data.UserEquipmentActionVO
import com.talbetix.soulu.common.data.Equipment
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import java.util.Timer

class BackpackListViewModel(
    val type: Int?
) : ViewModel() {
    /**
     * 是否正在加载
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * 是否加载失败
     */
    val isError = MutableLiveData<Boolean>(false)

    val actionData = MutableLiveData<UserEquipmentActionVO>(null)

    val lastUpdateTimeData = MutableLiveData<Long>(0)

    /**
     * 当前使用的装备
     */
    val selectedEquipment = MutableLiveData<Equipment>(null)

    /**
     * 上一次更新时间
     */
    var lastUpdateTime = 0L

    init {
        lastUpdateTime = System.currentTimeMillis()
        lastUpdateTimeData.postValue(lastUpdateTime)
    }

    /**
     * 计时器
     */
    var timer: Timer? = null

    fun loadData() {
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                isError.postValue(false)
                val res = TtRetrofitUtils.createService(BackpackApi::class.java).fetchUserEquipmentTagList(type)
                // On a failed response, actionData, the selection and the stored time keep their
                // old values.
                if (res.isSuccess()) {
                    // 1.更新时间
                    lastUpdateTime = System.currentTimeMillis()
                    // The field can be read at once, while postValue delivers the same value to
                    // observers later on the main thread.
                    lastUpdateTimeData.postValue(lastUpdateTime)
                    // 2.更新数据
                    actionData.postValue(res.body)
                    // 重置当前使用的装备
                    selectedEquipment.postValue(null)
                } else {
                    isError.postValue(true)
                }
            } catch (e: Exception) {
                isError.postValue(true)
                Log.e("BackpackListViewModel", e.toString())
                e.printStackTrace()
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Passes type, null included, into each new model; modelClass is ignored.
     */
    class Factory(val type: Int?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
             @Suppress("UNCHECKED_CAST")
            return BackpackListViewModel(type) as T
        }
    }
}
