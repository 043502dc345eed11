/*
 * Fetches the room themes for the user and publishes the outcome through LiveData. loadData raises
 * the loading flag and clears the error flag. It then posts either the theme list or an error, and
 * lowers loading at the end. The factory passes source into each instance it creates.
 */
package com.talbetix.func.lantaren.ui.cydelia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.MyCydeLia
import kotlinx.coroutines.launch

class CydeLiaMineViewModel(val source: String?) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val themes = MutableLiveData<List<MyCydeLia>?>(null)
    val isEmpty = MutableLiveData(false)

    fun loadData() {
        viewModelScope.launch {
            try {
                // postValue hands each value to the main thread, so observers may see only the
                // last of several quick posts.
                isLoading.postValue(true)
                isError.postValue(false)
                // The service is created again on every loadData call instead of being kept in a
                // field.
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                val response = api.getUserRoomThemes()
                if (response.isSuccess()) {
                    themes.postValue(response.body)
                } else {
                    isError.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isError.postValue(true)
            } finally {
                // Runs after success, failure and exception alike, so the loading flag does not
                // stay raised.
                isLoading.postValue(false)
            }
        }
    }

    class Factory(val source: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CydeLiaMineViewModel(source) as T
    }
}
