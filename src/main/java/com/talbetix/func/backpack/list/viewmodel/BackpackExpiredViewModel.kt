/*
 * Fetches expired equipment from BackpackApi in viewModelScope and exposes loading, error and list
 * state as LiveData. Each loadData call raises isLoading and clears isError. It then posts the
 * body on success, or flags an error on a failed response or an exception, and in every case
 * lowers isLoading at the end.
 */
package com.talbetix.func.backpack.list.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.backpack.api.BackpackApi
import com.talbetix.soulu.common.data.Equipment
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils

class BackpackExpiredViewModel : ViewModel() {
    /**
     * 是否正在加载
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * 是否加载失败
     */
    val isError = MutableLiveData<Boolean>(false)

    val equipmentList = MutableLiveData<List<Equipment>>(null)

    fun loadData() {
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                isError.postValue(false)
                val res = TtRetrofitUtils.createService(BackpackApi::class.java).fetchExpiredEquipmentList()
                if (res.isSuccess()) {
                    // Only a successful response replaces the list; after a failure the earlier
                    // list, or the initial null, stays.
                    equipmentList.postValue(res.body)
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
     * Returns a new BackpackExpiredViewModel whatever modelClass is asked for, and the cast is
     * unchecked.
     */
    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BackpackExpiredViewModel() as T
        }
    }
}
