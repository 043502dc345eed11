/*
 * Loads the badge list for one type and exposes three LiveData holders: the list, a loading flag
 * and an error flag. loadData runs the request in viewModelScope, so the request stops when the
 * ViewModel is cleared. The Factory supplies the type to the constructor.
 */
package com.talbetix.soulu.user.badges.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.UserBadgeList
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils

class UserBadgeListViewModel(
    val type: String?
) : ViewModel() {


    private val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val loadErrorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays null until the first successful response.
     */
    private val listLiveData = MutableLiveData<List<UserBadgeList>>(null)

    fun getListLiveData(): MutableLiveData<List<UserBadgeList>> = listLiveData

    fun isLoadingLiveData(): MutableLiveData<Boolean> {
        return isLoadingLiveData
    }

    fun getLoadErrorLiveData(): MutableLiveData<Boolean> {
        return loadErrorLiveData
    }


    fun loadData() {
        viewModelScope.launch {
            try {
                isLoadingLiveData.postValue(true)
                // The error flag is reset before each attempt, so a retry hides an old error.
                getLoadErrorLiveData().postValue(false)
                val api = TtRetrofitUtils.createService(UserApi::class.java)
                val response = api.getBadgeList(type)
                // On a failed response or an exception, the list keeps its last value and only the
                // error flag changes.
                if (response.isSuccess) {
                    listLiveData.postValue(response.body)
                } else {
                    getLoadErrorLiveData().postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getLoadErrorLiveData().postValue(true)
            } finally {
                // Runs after success, failure or exception alike, so the loading flag always ends
                // false.
                isLoadingLiveData.postValue(false)
            }
        }
    }

    class Factory(
        val type: String?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = UserBadgeListViewModel(type)
            return viewModel as T
        }
    }

}
